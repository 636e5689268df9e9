package unnamed

class MovieMetadataFetch(private val mode: Int, private val media: MediaItem, private val season: Int?, private val episode: Int?, private val query: String) {
    suspend operator fun invoke() = when (mode) {
        // A null media type defaults to "movie"; the checker only gets a movie flag.
        0 -> FourKScraper.fetch(query, media.mediaType ?: "movie", season, episode, media.year)
        else  -> FourKHubChecker.check(query, media.mediaType == "movie", media.year, season, episode)
    }
}
