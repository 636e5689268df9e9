@file:JvmName("MediaLoadCoroutine")

package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadCachedSources(tmdbId: Int?, isFilm: Boolean, season: Int?, episode: Int?): List<StreamLink> {
    val block = SourceFetcher.errorState
    // Reset before the early returns, so the flags always describe this call only.
    block.reset()
    if (tmdbId == null) return emptyList()
    val base = SourceFetcher.getBaseUrl()
    if (base.isEmpty()) return emptyList()
    if (!isFilm && (season == null || episode == null)) return emptyList()

    // Films have null season and episode, which appear as "null" in the key.
    val cacheKey = "$tmdbId|$isFilm|$season|$episode"
    val cached = SourceFetcher.cache[cacheKey]
    if (cached != null) {
        // Empty results stay cached for 20 min, others for 4 min
        val ttl = if (cached.items.isEmpty()) 20 * 60 * 1000L else 4 * 60 * 1000L
        if (System.currentTimeMillis() - cached.timestamp < ttl) {
            block.fromCache = true
            return cached.items as List<StreamLink>
        } else {
            SourceFetcher.cache.remove(cacheKey)
        }
    }

    val links = try {
        SourceFetcher.fetchSources(tmdbId, isFilm, season, episode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // A failed fetch is not cached, so the next call for the same key tries the network again.
        block.failed = true
        return emptyList()
    }
    links.map { it.source }.toString()
    // Clear the cache once it holds more than 128 entries
    if (SourceFetcher.cache.size > 128) SourceFetcher.cache.clear()
    SourceFetcher.cache[cacheKey] = TimedList(System.currentTimeMillis(), links)
    return links
}

suspend fun watchForStall(
    alreadyReported: Boolean,
    timeoutKey: String,
    isLoadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    sourceState: MutableState<String?>,
    player: ExoPlayer,
) {
    if (alreadyReported) return
    // 120000 ms is 2 minutes. Reported only if loading is still under way, no error is
    // already shown, and playback has not started.
    delay(120000L)
    if (isLoadingState.value && errorState.value == null && !player.isPlaying) {
        val sources = sourceState.value
        ProblemReporter.enqueueEvent("stalled", timeoutKey, "Nothing started 2 min after Play (${sources ?: "no source yet"})")
        errorState.value = "This is taking too long. Press Back and try again."
    }
}

suspend fun sniffWithTimeout(
    pageUrl: String,
    userAgent: String,
    context: Context,
    site: String,
    isEmbedded: Boolean,
    playerDomain: String?,
): Pair? = suspendCancellableCoroutine { cont ->
    val state = LoadState()
    val webViewHolder = NodeRef()

    // Setting done makes any later notifyOnce return early, so a cancelled call never resumes.
    cont.invokeOnCancellation {
        // Clean up WebView + resume state on coroutine cancellation
        state.done = true
        webViewHolder.node?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.stopLoading()
            view.destroy()
        }
        webViewHolder.node = null
    }

    // Start sniffing on the main thread
    mainHandler.post(WebViewSniffer(state, webViewHolder, context, pageUrl, site, userAgent, isEmbedded, playerDomain, cont))
}

fun notifyOnce(
    cont: CancellableContinuation<Pair?>,
    state: LoadState,
    webViewHolder: NodeRef,
    userAgent: String,
    site: String,
    result: Pair?,
) {
    // The lock lets only the first result or cancellation through; every later call returns here,
    // so the continuation is resumed at most once.
    synchronized(sniffLock) {
        if (state.done) return
        state.done = true
    }
    mainHandler.post(MainThreadPost(webViewHolder, result, userAgent, site))
    // Resume only while the continuation is still active
    if (cont.isActive) {
        cont.resume(result)
    }
}

suspend fun loadStreams(
    title: String,
    isFilm: Boolean,
    season: Int?,
    episode: Int?,
): List<StreamLink> {
    val block2 = StreamSiteScraper.blockState
    block2.reset()
    return try {
        // Titles that normalize to the same form share one entry.
        val cacheKey = "${AnilistSearch.normalizeTitle(title)}|$isFilm|$season|$episode"
        val cached = StreamSiteScraper.cache[cacheKey]
        if (cached != null) {
            // Empty results stay cached for 20 min, others for 4 min
            val ttl = if (cached.items.isEmpty()) 20 * 60 * 1000L else 4 * 60 * 1000L
            if (System.currentTimeMillis() - cached.timestamp < ttl) {
                block2.fromCache = true
                return cached.items as List<StreamLink>
            } else {
                StreamSiteScraper.cache.remove(cacheKey)
            }
        }

        val results = StreamSiteScraper.searchStreams(title, isFilm, season, episode)
        if (StreamSiteScraper.cache.size > 128) StreamSiteScraper.cache.clear()
        StreamSiteScraper.cache[cacheKey] = CacheEntryV2(System.currentTimeMillis(), results)
        results
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        block2.failed = true
        emptyList()
    }
}

// The sniffer's one-shot flag and WebView holder are Kotlin's Ref holders (NAMES: NodeRef -> Ref.ObjectRef).
private typealias LoadState = kotlin.jvm.internal.Ref.BooleanRef
private typealias NodeRef = kotlin.jvm.internal.Ref.ObjectRef<android.webkit.WebView?>

private var LoadState.done: Boolean
    get() = element
    set(value) {
        element = value
    }

private var NodeRef.node: android.webkit.WebView?
    get() = element
    set(value) {
        element = value
    }

// The sniff's result: the stream URL and the headers to play it with (ActionHandler3 builds it).
private typealias Pair = kotlin.Pair<String, Map<String, String>>

// A link's source is its stream URL.
private val StreamLink.source: String get() = url

// loadCachedSources' cache entry keeps its time as timeUs (milliseconds, as stored above).
private val TimedList.timestamp: Long get() = timeUs

// The sniffer runs on the main thread: WebFetcher2's main-looper Handler.
private val mainHandler get() = WebFetcher2.mainHandler

// Guards the sniff's one-shot flag between the WebView callbacks, the timeout and cancellation.
private val sniffLock = Any()

/**
 * notifyOnce's cleanup, posted to the main thread once the sniff has its result (or gave up): the
 * WebView leaves the layout, stops loading and is destroyed, and the holder is cleared.
 */
private class MainThreadPost(
    private val webViewHolder: NodeRef,
    private val result: Pair?,
    private val pageUrl: String,
    private val referer: String,
) : Runnable {
    override fun run() {
        webViewHolder.node?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.stopLoading()
            view.destroy()
        }
        webViewHolder.node = null
    }
}
