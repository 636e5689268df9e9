package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * LoadValidItems' availability checks of an episode, under the names it calls them by
 * (import aliases there): the Vidy source's playlist check (`PlaylistCheck.check`: VidyChecker's
 * playlist for the TMDB id, true when it lists a source, false when it lists none, null when it
 * could not be asked), then the sites' searches as the providers run them (`VideoSourceScraper.fetchSources`
 * = its cached "server1" search, `WebFetcher.fetchMovieInfo` = the watch sites' links).
 */
object EpisodeAvailability {
    suspend fun check(tmdbId: Int, title: String, type: String, season: Int, episode: Int, year: Int?): Boolean? {
        val playlist = try {
            VidyChecker.fetchPlaylist(tmdbId, title, type, season, episode, year, false, false)
        } catch (e: Exception) {
            return null
        } ?: return false
        return VidyChecker.buildSourceList(playlist).isNotEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSources(title: String, type: String?, season: Int, episode: Int, year: Int?): List<Any> =
        suspendCoroutineUninterceptedOrReturn<Any?> { VideoSourceScraper.cachedRequest(title, type, season, episode, year, it) } as List<Any>

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMovieInfo(id: Int?, title: String, type: String?, season: Int, episode: Int, year: Int?): List<String> =
        suspendCoroutineUninterceptedOrReturn<Any?> { WebFetcher.fetchMovieInfo(id, title, type, season, episode, year, it) } as List<String>
}
