package unnamed

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.coroutineScope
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

    /**
     * StreamExtractor's WebView sniff of a hoster page: the first media request [url] makes (or,
     * when [waitForMedia] is false, the URL it settles on) and its headers, or null. No timeout of
     * its own; the caller sets one.
     */
    suspend fun interceptMediaRequest(
        url: String,
        origin: String,
        context: Context,
        userAgent: String,
        waitForMedia: Boolean,
        referer: String,
    ): Pair<String, Map<String, String>>? = coroutineScope {
        WebFetchBlock(url, referer, context, userAgent, waitForMedia, origin, null).invoke(this)
    }
}
