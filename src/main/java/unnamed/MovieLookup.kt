package unnamed

import unnamed.MediaItem as a32
import unnamed.CinejoyLookup as CinejoyStreams
import unnamed.CatalogLookup as StreamScraper

internal class MovieLookup(private val request: a32, private val lowerBound: Int?, private val upperBound: Int?, private val kind: Int) {
    suspend fun run(): Any? {
        // Kind 0 uses CinejoyStreams, any other kind StreamScraper.
        if (kind == 0) {
            val isMovie = `request`.mediaType == "movie"
            return CinejoyStreams.fetchStreams(`request`.tmdbId, isMovie, lowerBound, upperBound)
        }
        val isMovie = `request`.mediaType == "movie"
        return StreamScraper.fetchPage(`request`.tmdbId, isMovie, lowerBound, upperBound)
    }
}

// The two kinds are CachedFetcher's: kind 0 is Cinejoy's cached lookup, kind 1 the catalog
// ("Movix") provider's, both by tmdb id, movie flag, season and episode.
private object CinejoyLookup {
    suspend fun fetchStreams(tmdbId: Int?, isMovie: Boolean, season: Int?, episode: Int?): List<*> =
        CachedFetcher(tmdbId, isMovie, season, episode, 0).invoke()
}

private object CatalogLookup {
    suspend fun fetchPage(tmdbId: Int?, isMovie: Boolean, season: Int?, episode: Int?): List<*> =
        CachedFetcher(tmdbId, isMovie, season, episode, 1).invoke()
}
