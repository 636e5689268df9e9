package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * RequestStore.kt calls these Java providers as suspend functions; their Java forms take the
 * continuation as a last argument. RequestStore.kt imports these objects under the Java classes'
 * names (import aliases), so its lines stay as they are. Each returns the provider's result list.
 */

/** VideoSourceScraper ("Server 1"). */
object SuspendVideoSourceScraper {
    suspend fun cachedRequest(title: String, type: String, season: Int?, episode: Int?, year: Int?): Collection<*> =
        suspendCoroutineUninterceptedOrReturn<Any?> { VideoSourceScraper.cachedRequest(title, type, season, episode, year, it) } as Collection<*>
}

/** FourKScraper ("4KHDHub"). */
object SuspendFourKScraper {
    suspend fun fetchCached(title: String, type: String, season: Int?, episode: Int?, year: Int?): Collection<*> =
        suspendCoroutineUninterceptedOrReturn<Any?> { FourKScraper.fetchCached(title, type, season, episode, year, it) } as Collection<*>
}

/** WebFetcher ("PressPlayX"). */
object SuspendWebFetcher {
    suspend fun fetchMovieInfo(tmdbId: Int?, title: String, type: String, season: Int?, episode: Int?, year: Int?): Collection<*> =
        suspendCoroutineUninterceptedOrReturn<Any?> { WebFetcher.fetchMovieInfo(tmdbId, title, type, season, episode, year, it) } as Collection<*>
}

/** LookupCache ("Movix"): the catalog provider's cached lookup, CachedFetcher's kind 1. */
object SuspendLookupCache {
    suspend fun lookup(tmdbId: Int?, isMovie: Boolean, season: Int?, episode: Int?): List<*> =
        CachedFetcher(tmdbId, isMovie, season, episode, 1).invoke()
}
