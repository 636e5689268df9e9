/*
 * Asks every configured stream server in parallel for a playlist and returns at most one stream
 * link. A link is returned only if its best advertised height is at least 1080 and a probe finds
 * it playable. The host comes from remote config, and nothing is requested without it. The first
 * non-null playlist in server order wins, not the fastest one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.DexterApi as FourKScraper
import unnamed.AppUtils as StreamProbe

class ResolutionPicker(
    private val referenceId: Int,
    private val preferredWidth: Int?,
    private val fallbackWidth: Int?,
    private val audioOnly: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<StreamLink> {
        val host = RemoteConfig.config?.optJSONObject("extras")?.optString("dexter").orEmpty().ifBlank { "" }
        if (host.isBlank()) return emptyList()
        val headers = mapOf(
            "Referer" to "$host/",
            "Origin" to host,
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
        )
        // Each server id goes through toInt and is fetched on the IO dispatcher. awaitAll waits
        // for all fetches and throws if any of them fails.
        val playlists = StreamHostProvider.serverIds.map { id ->
            val server = id.toInt()
            scope.async(Dispatchers.IO) {
                FourKScraper.fetchPage(
                    host,
                    server,
                    audioOnly,
                    referenceId,
                    preferredWidth,
                    fallbackWidth,
                    headers
                )
            }
        }.awaitAll()

        // cand.first is passed on as the link, and cand.second is the playlist text scanned for
        // RESOLUTION tags.
        val cand = playlists.firstOrNull { it != null } ?: return emptyList()
        // 4K-wide streams count as 2160, full-HD-wide streams at least as 1080
        val pixels = Regex("""RESOLUTION=(\d+)x(\d+)""").findAll(cand.second)
            .maxOfOrNull { m ->
                val w = m.groupValues[1].toInt()
                // Example: 3840x1600 gives 2160, 1920x800 gives 1080 and 1280x720 gives 720; the
                // maximum over all tags is kept.
                if (w >= 3800) 2160 else m.groupValues[2].toInt().let { if (w >= 1900) maxOf(1080, it) else it }
            }
        if (pixels != null && pixels >= 1080
            && StreamProbe.hasPlayableStream(cand.first, headers)
        ) {
            return listOf(StreamLink(cand.first, null, pixels, headers))
        }
        return emptyList()
    }
}
