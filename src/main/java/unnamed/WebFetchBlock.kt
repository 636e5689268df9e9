package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The page fetch through a WebView that WebFetcher2.fetchWithTimeout runs (under its timeout): the
 * first stream playlist request the page makes and the Referer/Origin it was asked with, or null.
 * (Under Robolectric a WebView loads nothing, so the fetch runs up to it.)
 */
class WebFetchBlock(
    private val url: String,
    private val referer: String,
    private val context: Context,
    private val userAgent: String,
    private val waitForMedia: Boolean,
    private val unused: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<String, Map<String, String>>? {

    /**
     * The first commit's sniff (MediaLoadCoroutine.sniffWithTimeout: WebViewSniffer on the main
     * thread with its StreamWebViewClient), whose arguments this block carries in its order: the page,
     * the referer, the context, the user agent, the auto-play flag and the player's origin (which also
     * keeps main-frame navigations on the page's host).
     */
    override suspend fun invoke(scope: CoroutineScope): Pair<String, Map<String, String>>? =
        sniffWithTimeout(url, referer, context, userAgent, waitForMedia, unused as String?)
}
