package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The page fetch through a WebView that WebFetcher2.fetchWithTimeout runs (under its timeout):
 * loads [url] off screen with the given user agent and referer, and answers with the first media
 * request the page makes (an .m3u8 or .mp4 URL) and the headers it was asked with, or, when
 * [waitForMedia] is false, with the URL the page settled on once it finished loading. The WebView
 * is destroyed either way. (Under Robolectric a WebView loads nothing, so the fetch runs up to it.)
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

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun invoke(scope: CoroutineScope): Pair<String, Map<String, String>>? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            val view = WebView(context)
            var done = false
            fun finish(result: Pair<String, Map<String, String>>?) {
                view.post {
                    if (done) return@post
                    done = true
                    view.stopLoading()
                    view.destroy()
                    if (cont.isActive) cont.resume(result)
                }
            }
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.settings.mediaPlaybackRequiresUserGesture = false
            view.settings.userAgentString = userAgent
            view.webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(v: WebView, request: WebResourceRequest): WebResourceResponse? {
                    val target = request.url.toString()
                    val path = request.url.path.orEmpty().lowercase()
                    if (waitForMedia && (path.endsWith(".m3u8") || path.endsWith(".mp4") || target.contains(".m3u8"))) {
                        finish(target to (request.requestHeaders.orEmpty() + ("Referer" to (request.requestHeaders?.get("Referer") ?: referer))))
                    }
                    return null
                }

                override fun onPageFinished(v: WebView, finishedUrl: String?) {
                    if (!waitForMedia) finish((finishedUrl ?: url) to mapOf("Referer" to referer, "User-Agent" to userAgent))
                }
            }
            cont.invokeOnCancellation { finish(null) }
            view.loadUrl(url, mapOf("Referer" to referer))
        }
    }
}
