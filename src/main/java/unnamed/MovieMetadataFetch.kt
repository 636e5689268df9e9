package unnamed

// Mode 1 is the Streamex lookup: check(title, isMovie, year, season, episode) is StreamexChecker's
// shape (RequestStore, StreamLookupCoroutine kind 6), not the 4KHDHub scraper's.
import unnamed.SuspendStreamexChecker as FourKHubChecker

class MovieMetadataFetch(private val mode: Int, private val media: MediaItem, private val season: Int?, private val episode: Int?, private val query: String) {
    suspend operator fun invoke() = when (mode) {
        // A null media type defaults to "movie"; the checker only gets a movie flag.
        0 -> FourKScraper.fetch(query, media.mediaType ?: "movie", season, episode, media.year)
        else  -> FourKHubChecker.check(query, media.mediaType == "movie", media.year, season, episode)
    }
}
