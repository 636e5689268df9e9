package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The tmdb-id source provider that MediaLoadCoroutine.loadCachedSources caches: its per-lookup
 * outcome flags, its result cache ("tmdbId|isFilm|season|episode" -> time stored and links), its
 * base URL and its lookup. Only its coroutine frame (ResumableCall) and this caller are in the
 * app's code: neither the remote-config key of its base URL nor its client is, so no base URL is
 * configured (loadCachedSources then returns no links) and the lookup itself fails, which
 * loadCachedSources records as a failed, empty result.
 */
object SourceFetcher {
    @JvmField val errorState = FailureFlag()
    @JvmField val cache = ConcurrentHashMap<String, TimedList>()

    fun getBaseUrl(): String = ""

    suspend fun fetchSources(tmdbId: Int, isFilm: Boolean, season: Int?, episode: Int?): List<StreamLink> =
        throw UnsupportedOperationException("no client for this source")
}
