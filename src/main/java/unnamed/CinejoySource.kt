package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** CachedFetcher's timed cache entry (time stored, list). */
typealias StreamCacheEntry = CacheEntry

/** The same entry for the catalog branch. */
typealias CatalogCacheEntry = CacheEntry

/**
 * Cinejoy as CachedFetcher (kind 0) sees it: its per-lookup status flags, API host, encryption
 * host and the result cache, all kept by CinejoyStreams.
 */
object StreamSource {
    val status: FailureFlag get() = CinejoyStreams.apiState
    val cache: ConcurrentHashMap<Any?, Any?> get() = CinejoyStreams.cache as ConcurrentHashMap<Any?, Any?>

    fun host(): String = CinejoyStreams.getApiUrl()

    fun apiKey(): String = CinejoyStreams.getEncUrl()
}

/** Runs a request block in a child scope of the caller (coroutineScope) and gives its result. */
object ScopeRunner {
    suspend fun run(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}

/**
 * One Cinejoy lookup: every server (CinejoyStreams.servers) is asked at once on the IO dispatcher,
 * and their links are joined in server order. The links play with the site as Referer and Origin.
 */
class StreamRequest(
    private val tmdbId: Int,
    private val unused: Any?,
    private val season: Int?,
    private val episode: Int?,
    private val isMovie: Boolean,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        val site = CinejoyStreams.getSiteUrl()
        val headers: Map<String, String> =
            if (site.isBlank()) emptyMap() else mapOf("Referer" to "$site/", "Origin" to site)
        return (CinejoyStreams.servers as List<String>).map { server ->
            scope.async(Dispatchers.IO) {
                CinejoyStreams.fetchStreams(server, tmdbId, isMovie, season, episode, headers) as List<Any?>
            }
        }.awaitAll().flatten()
    }
}

/**
 * The catalog provider of CachedFetcher's kind 1 ("Movix", RequestStore's LookupCache): its
 * status flags and result cache. The provider's own lookup is not in the app's code.
 */
object CatalogSource {
    @JvmField val status = FailureFlag()
    @JvmField val cache = ConcurrentHashMap<Any?, Any?>()
}

/**
 * The catalog provider's lookup (tmdbId, isMovie, season, episode). Its client is missing from the
 * app's code, so the lookup fails, which CachedFetcher records as a failed, empty result.
 */
class CatalogRequest(
    private val tmdbId: Int?,
    private val isMovie: Boolean,
    private val season: Int?,
    private val episode: Int?,
    private val unused: Any?,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        throw UnsupportedOperationException("no catalog provider client")
}
