/*
 * Loads one page of a filtered media list, serving a fresh entry from the shared PageFetcher.cache
 * or else calling fetchList and caching its result. It first resets the shared
 * PageFetcher.backoff, then sets servedFromCache or tripped on it, so callers read that state
 * after load returns.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class CachedListLoader(
    private val page: Int,
    private val fromYear: Int?,
    private val toYear: Int?,
    private val minVotes: Int?,
    private val genreIds: List<Int>,
    private val includeAdult: Boolean
) {
    suspend fun load(): List<MediaItem> {
        PageFetcher.backoff.reset()

        val key = "$page|$includeAdult|$fromYear|$toYear|$minVotes|$genreIds"
        PageFetcher.cache[key]?.let {
            // empty results stay cached longer than non-empty ones
            val ttl = if (it.items.isEmpty()) 1_200_000L else 240_000L

            // An empty entry stored 600,000 ms ago is still served, while a non-empty one that old
            // is removed and refetched.
            if (System.currentTimeMillis() - it.timestamp < ttl) {
                PageFetcher.backoff.servedFromCache = true
                return it.items
            } else {
                PageFetcher.cache.remove(key)
            }
        }

        val result = runCatching {
            fetchList(
                FetchListRequest(page, null, minVotes, fromYear, toYear, genreIds, includeAdult)
            )
        }

        if (result.isFailure) {
            // A failure is not cached, so the next load retries.
            PageFetcher.backoff.tripped = true
            return emptyList()
        }

        val data = result.getOrThrow()
        // Past 128 entries the whole cache is dropped, not just old ones.
        if (PageFetcher.cache.size > 128) PageFetcher.cache.clear()
        PageFetcher.cache[key] = CacheEntry(System.currentTimeMillis(), data)

        return data
    }
}

// PageFetcher.cache is a raw Java map; its entries here are CacheEntry (time stored, the page's items).
@Suppress("UNCHECKED_CAST")
private val Any.items: List<MediaItem> get() = (this as CacheEntry).items as List<MediaItem>
private val Any.timestamp: Long get() = (this as CacheEntry).timestamp
