package unnamed

import java.io.IOException
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps HTTP response bodies by URL for the life of the process. Entries are never evicted.
 */
object ResponseCache {

    private val cache = ConcurrentHashMap<String, CacheEntry>()

    /**
     * Returns the body of [url], fetched once and then served from the cache.
     *
     * Returns `null` for a non-2xx status or an empty body. Decodes the body into a [String] when
     * [decode] is `true`; pass `false` to only fill the cache, which then returns an empty string.
     */
    @Throws(IOException::class)
    fun fetchText(
        url: String,
        headers: Map<String, String>,
        decode: Boolean,
    ): String? {
        // Two concurrent misses for the same URL each fetch, and the later put replaces the
        // earlier entry.
        val cached = cache.get(url)
        val body = if (cached != null) {
            cached.bytes
        } else {
            val response = HttpClient3.request(url, headers, 0, null, null, 0L, 60)
            // Failed and empty responses are never cached, so the next call for that URL fetches
            // again.
            if (response.code !in 200..299 || response.body.isEmpty()) return null
            response.body.also {
                cache.put(url, CacheEntry(System.currentTimeMillis(), it))
            }
        }
        // With decode false a cache hit also returns "", so "" means the body exists and null
        // means it does not.
        return if (decode) String(body, Charsets.UTF_8) else ""
    }

    /**
     * Resolves [relative] against [baseUrl], or returns [relative] unchanged if that fails.
     */
    fun resolveUrl(baseUrl: String, relative: String): String = runCatching {
        // An unparsable base or reference throws URISyntaxException, caught by runCatching.
        URI(baseUrl).resolve(relative).toString()
    }.getOrDefault(relative)

    /**
     * Runs [fetchText] on the IO dispatcher and returns its outcome as a [Result].
     */
    suspend fun fetchSuspending(
        url: String,
        headers: Map<String, String>,
        timeoutSeconds: Float?,
    ): Result<String?> = withContext(Dispatchers.IO) { runCatching { fetchText(url, headers, true) } }
}
