package unnamed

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
