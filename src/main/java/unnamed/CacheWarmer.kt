/*
 * Jumps playback forward once per id after a short pause, and separately fetches provider results
 * through a shared, time-limited cache. CacheWarmer keeps messageFlow true only while it waits and
 * decides whether to seek. CachedProviderFetch builds a key from the request and serves a fresh
 * cached entry if there is one. Otherwise it asks the group's providers in turn, stores what it
 * found and returns it. Any failure other than cancellation marks the stats as failed and yields
 * an empty list.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class CacheWarmer(private val pair: Pair<Any?, Any?>?, private val isEnabled: Boolean, private val ids: MutableSet<Any?>, private val player: ExoPlayer, private val messageFlow: z82<Boolean>, private val loadingFlag: z82<Boolean>, private val timestampState: TimestampState) {
    suspend fun run(scope: CoroutineScope) {
        messageFlow.value = false
        val entry = pair
        if (entry == null || !isEnabled || loadingFlag.value || ids.contains(entry.second)) {
            return
        }
        messageFlow.value = true
        delay(1500)
        // The id is recorded after the wait but before the position check, so a target that
        // playback has already passed is not tried again either.
        ids.add(entry.second)
        val position = player.currentPosition
        // Target and position are compared in the same unit: at position 30000 with target 90000
        // it seeks, and at position 120000 it only clears the flag.
        val target = (entry.second as Number).toLong()
        if (position >= target) {
            messageFlow.value = false
            return
        }
        player.seekTo(target)
        timestampState.update(target)
        messageFlow.value = false
    }
}

internal class CachedProviderFetch(private val name: String, private val languages: List<String>, private val flag: Boolean, private val season: Int?, private val episode: Int?) {
    suspend fun run(scope: CoroutineScope): List<Any?> {
        val stats = ProviderRegistry.stats
        stats.recordRequest()
        return runCatching {
            val group = ProviderRegistry.findGroup(name) ?: return@runCatching emptyList<Any?>()
            // Languages are sorted so that the same set in any order shares one entry, e.g.
            // "name|[en, fr]|true|1|2".
            val key = "$name|${languages.sorted()}|$flag|$season|$episode"
            val cache = ProviderRegistry.cache
            val cached = cache[key]
            if (cached != null) {
                // Cached empty results expire after 20 minutes, others after 4 minutes.
                if (System.currentTimeMillis() - cached.timestamp < (if (cached.items.isEmpty()) 1200000L else 240000L)) {
                    stats.cacheHit = true
                    return@runCatching cached.items
                }
                cache.remove(key)
            }
            var found: List<Any?> = emptyList()
            // Stops at the first provider of the group that returns something.
            withTimeoutOrNull(50000L) {
                for (providerName in group.providerNames) {
                    found = ProviderRegistry.fetchFromProvider(providerName, languages, flag, season, episode)
                    if (found.isNotEmpty()) {
                        break
                    }
                }
            }
            // Past 128 entries the whole cache is dropped before the new entry goes in.
            if (cache.size > 128) {
                cache.clear()
            }
            cache[key] = CacheEntry(System.currentTimeMillis(), found)
            found
        }.getOrElse {
            // Cancellation is rethrown so it is not turned into an empty result.
            if (it is CancellationException) throw it
            ProviderRegistry.stats.failed = true
            emptyList()
        }
    }
}
