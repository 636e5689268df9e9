/*
 * Finds one playable stream link for a movie or episode by rendering each provider's URL template
 * and resolving it in order, stopping at the first playable result. Each outcome, even an empty
 * one, is cached in a shared map keyed by id, season and episode. Shared status flags are reset at
 * the start of every load and then mark a cache hit or a failure.
 */
package unnamed

import android.os.SystemClock
import unnamed.EmbedPageResolver as StreamResolver

class SourceCache(
    private val tmdbId: Int?,
    private val isMovie: Boolean,
    private val seasonArg: Int?,
    private val episodeArg: Int?
) {
    suspend fun load(): List<StreamLink> {
        val status = SourceRegistry.status
        status.reset()
        val id = tmdbId ?: return emptyList()
        // TV needs both season and episode; a movie may leave them null, so its key becomes e.g.
        // "42|null|null".
        if (!isMovie && (seasonArg == null || episodeArg == null)) return emptyList()
        val season = seasonArg
        val episode = episodeArg
        val result = runCatching {
            val cacheMap = SourceRegistry.cache
            val key = "$id|$season|$episode"
            val entry = cacheMap[key]
            if (entry != null) {
                // Empty results are kept longer than found links
                val ttl = if (entry.links.isEmpty()) 1200000L else 240000L
                // Entries expire after 20 min when empty and 4 min otherwise; expired ones are
                // removed and fetched again.
                if (SystemClock.elapsedRealtime() - entry.timestamp < ttl) {
                    status.fromCache = true
                    return@runCatching entry.links
                }
                cacheMap.remove(key)
            }
            val t0 = SystemClock.elapsedRealtime()
            var found: List<StreamLink> = emptyList()
            for (provider in SourceRegistry.providers) {
                // Stops trying providers once 60 s have passed since the first, and the empty
                // result is still cached.
                if (SystemClock.elapsedRealtime() - t0 > 60_000L) break
                val template = if (isMovie) provider.movieTemplate else provider.tvTemplate
                val rendered = template
                    .replace("{id}", id.toString())
                    .replace("{s}", season.toString())
                    .replace("{e}", episode.toString())
                val origin = "https://" + rendered.removePrefix("https://").substringBefore("/")
                val resolved = StreamResolver.resolve(rendered, origin) ?: continue
                if (!resolved.playable) continue
                found = listOf(StreamLink(resolved.url, null, resolved.label, resolved.headers))
                break
            }
            // The whole map is cleared once it holds more than 64 entries, rather than evicting
            // single keys.
            if (cacheMap.size > 64) cacheMap.clear()
            cacheMap[key] = CacheEntry(SystemClock.elapsedRealtime(), found)
            found
        }
        // On any exception the status is marked failed and nothing is cached.
        if (result.exceptionOrNull() != null) {
            SourceRegistry.status.failed = true
            return emptyList()
        }
        return result.getOrThrow()
    }
}
