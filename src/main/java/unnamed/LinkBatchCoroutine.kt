package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Checks a provider's resolved links in batches of batchSize at once (StreamExLinkFetcher: 2) and
 * keeps those that play, in their order. An HLS link (its URL names m3u8) is kept only when its
 * playlist answers and plays (AppUtils.hasPlayableStream, with the link's headers and referer);
 * other links are kept unchecked, as BackgroundTask's label check does.
 */
class LinkBatchCoroutine(private val links: List<StreamLink>, private val batchSize: Int) {
    suspend fun invoke(scope: CoroutineScope): List<StreamLink> {
        val permits = Semaphore(batchSize.coerceAtLeast(1))
        return links.map { link ->
            scope.async(Dispatchers.IO) {
                permits.withPermit { if (isPlayable(link)) link else null }
            }
        }.awaitAll().filterNotNull()
    }

    private fun isPlayable(link: StreamLink): Boolean {
        if (!link.url.contains("m3u8", ignoreCase = true)) return true
        val headers = HashMap<String, String>()
        link.headers?.let { headers.putAll(it) }
        link.referer?.let { headers.putIfAbsent("Referer", it) }
        return runCatching { AppUtils.hasPlayableStream(link.url, headers) }.getOrDefault(false)
    }
}
