package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

private suspend fun AniworldClient.searchCache(q: List<String>, limit: Int, lower: Int, any: Boolean): List<*> {
    val stats = this.stats
    stats.reset()
    return runCatching {
        // Only the first query enters the key, so calls differing only in later queries share one
        // entry.
        val key = "${q.firstOrNull()}|$limit|$lower|$any"
        val cache = this.cache
        val ent = cache[key]
        if (ent != null) {
            // Empty results stay cached for 20 minutes, others for 4
            val ttl = if (ent.items.isEmpty()) 20 * 60 * 1000L else 4 * 60 * 1000L
            if (System.currentTimeMillis() - ent.timestamp < ttl) {
                stats.cacheHit = true
                return@runCatching ent.items
            }
            cache.remove(key)
        }
        val res = this.search(q, limit, lower, any)
        // Past 128 entries the whole map is dropped instead of evicting single entries.
        if (cache.size > 128) {
            cache.clear()
        }
        cache[key] = AniworldCacheEntry(System.currentTimeMillis(), res)
        res
    }.getOrElse {
        if (it is CancellationException) throw it
        q.firstOrNull().toString()
        stats.failed = true
        emptyList<Any?>()
    }
}

private suspend fun EpisodeSearcher.searchCache(q: List<String>, limit: Int, lower: Int, any: Boolean): List<*> {
    val stats = this.stats
    stats.reset()
    return runCatching {
        // Same keying, expiry and clearing as the client version above.
        val key = "${q.firstOrNull()}|$limit|$lower|$any"
        val cache = this.cache
        val ent = cache[key]
        if (ent != null) {
            // Empty results stay cached for 20 minutes, others for 4
            val ttl = if (ent.items.isEmpty()) 20 * 60 * 1000L else 4 * 60 * 1000L
            if (System.currentTimeMillis() - ent.timestamp < ttl) {
                stats.cacheHit = true
                return@runCatching ent.items
            }
            cache.remove(key)
        }
        val res = this.search(q, limit, lower, any)
        if (cache.size > 128) {
            cache.clear()
        }
        cache[key] = EpisodeCacheEntry(System.currentTimeMillis(), res)
        res
    }.getOrElse {
        if (it is CancellationException) throw it
        q.firstOrNull().toString()
        stats.failed = true
        emptyList<Any?>()
    }
}

// AniWorld's cached lookup: its outcome flags are the client's failureFlag, its search is
// resolveEpisodeLinks(titles, season, episode, order), and its entries are CacheEntry(timestamp, links).
private typealias AniworldCacheEntry = CacheEntry

private val aniworldSearches = ConcurrentHashMap<String, AniworldCacheEntry>()

private val AniworldClient.stats: FailureFlag get() = failureFlag

private val AniworldClient.cache: ConcurrentHashMap<String, AniworldCacheEntry> get() = aniworldSearches

private suspend fun AniworldClient.search(titles: List<String>, season: Int, episode: Int, order: Boolean): List<StreamLink> =
    resolveEpisodeLinks(titles, season, episode, order)

// The second client has no class in the tree (nothing calls its cached lookup): it is the type of
// what the lookup reads, the source's outcome flags, its cache and its search.
private interface EpisodeSearcher {
    val stats: FailureFlag
    val cache: ConcurrentHashMap<String, EpisodeCacheEntry>
    suspend fun search(titles: List<String>, season: Int, episode: Int, order: Boolean): List<*>
}

private typealias EpisodeCacheEntry = CacheEntry
