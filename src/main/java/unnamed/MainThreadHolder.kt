package unnamed

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Kotlin side of WebFetcher2's WebView glue: the current activity (WebFetcher2.contextRef) and
 * the page fetch through a WebView under a timeout (what WebFetcher2.fetchWithTimeout runs):
 * gives the first media URL the page requests and the headers it went with, or null.
 */
object MainThreadHolder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    val contextRef: WeakReference<Context>?
        get() = WebFetcher2.contextRef as WeakReference<Context>?

    suspend fun fetchWithTimeout(
        context: Context,
        url: String,
        userAgent: String = UserAgents.defaultUserAgent(),
        timeoutMs: Long = 12000L,
        referer: String,
    ): Pair<String, Map<String, String>>? = withTimeoutOrNull(timeoutMs) {
        WebFetchBlock(url, referer, context, userAgent, true, null, null).invoke(this)
    }
}
