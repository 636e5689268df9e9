/*
 * Suspend helpers that serve several jobs. They run image requests for a painter and capture a
 * playable stream URL from a page loaded in a WebView. They also hide a spinner after a delay,
 * forward a shared flow into a producer channel, wrap an action in before and after callbacks, and
 * resolve curated title lists and keyword movie lists through CollectionRepository. The private
 * extensions at the end map the short member names used above onto properties and calls of the
 * classes in the tree. They also cast painter.z to a suspend function before invoking it.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext as vq0
import kotlinx.coroutines.Dispatchers as mk0
import kotlinx.coroutines.Job as rn1
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AsyncImagePainter as wi
import unnamed.ErrorResult as vs0
import unnamed.HookedAction as ms3
import unnamed.HookedTarget as ss3
import unnamed.ImageInput as pi
import unnamed.ImageLoadError as ri
import unnamed.ImagePainters as w71
import unnamed.MainThreadHolder as WebViewSniffer
import unnamed.SendScope as uv2
import unnamed.SharedValues as de3
import unnamed.SuccessResult as ti
import unnamed.SuccessResult as zo3

/**
 * When painter.z is set, it is invoked with the loader and the config prepared with true, and its
 * result goes to n. Otherwise the request executes directly on the loader. A success is wrapped in
 * ti, and any other result is treated as vs0 and wrapped in ri, whose image stays null when the
 * error carries none.
 */
internal suspend fun launchRequest(painter: wi, request: pi) {
    val loader = painter.z
    if (loader != null) {
        val prepared = painter.m(request.b, true)
        painter.n(loader.a(request.a, prepared))
    } else {
        val result = request.a.c(painter.m(request.b, false))
        painter.n(
            when (result) {
                is zo3 -> ti(w71.d(result.a, result.b.a), result)
                else -> (result as vs0).let { error -> ri(error.a?.let { w71.d(it, error.b.a) }, error) }
            }
        )
    }
}

internal suspend fun fetchStreamSource(activity: Activity, url: String, tmdbId: String): ExtractorResult? {
    // Sniffing runs under a shared permit
    return StreamProbe.sniffPermits.withPermit {
        // The page gets a mobile Chrome user agent and an 18000 ms limit. A null result means no
        // stream was captured, and the function then returns null.
        val result = WebViewSniffer.sniff(
            activity,
            url,
            "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36",
            18000L,
            tmdbId
        )
        url.substringAfter("//", url).substringBefore("/")
        if (result == null) return null
        val streamUrl = result.first
        val headers = result.second
        val lower = streamUrl.lowercase(Locale.ROOT)
        // Any occurrence of m3u8 in the lowercased URL counts, including one in the query string.
        val isM3u8 = lower.contains("m3u8")
        // Adding the pair to the map replaces any User-Agent the sniff captured.
        val headers2 = headers + Pair("User-Agent", "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36")
        // Non-m3u8 streams keep 720 as their quality. Playlists are probed for a height, using the
        // captured Referer or "" when there is none.
        var quality = 720
        if (isM3u8) {
            val ref = headers["Referer"]
            quality = StreamProbe.detectHeight(streamUrl, ref ?: "")
        }
        ExtractorResult(quality, streamUrl, headers2, isM3u8)
    }
}

internal suspend fun toggleSpinner(visible: z82<Boolean>, signal: z82<(Boolean) -> Unit>, target: ce) {
    // Does nothing unless the spinner is visible at call time. Visibility is not checked again
    // after the 1800 ms wait.
    if (!visible.value) return
    delay(1800L)
    signal.value.invoke(true)
    // The hide runs on the main dispatcher, after signal has been called with true.
    withContext(mk0.m) { hideSpinner(target) }
}

internal suspend fun sendAll(scope: uv2, context: CoroutineContext, flow: de3) {
    // With the empty context, collection runs in the caller's context. Any other context is
    // switched to first, and each value is sent into the channel of scope.
    if (context == vq0.k) {
        flow.g(hh3(scope, 0))
    } else {
        withContext(context) { flow.g(hh3(scope, 0)) }
    }
}

internal suspend fun joinThenRun(scope: CoroutineScope, job: rn1, block: suspend CoroutineScope.() -> Unit) {
    // The block starts only after job has completed.
    job.I()
    scope.block()
}

internal suspend fun runWithCallbacks(target: ss3, action: ms3) {
    try {
        // C runs in the finally block, so it fires even when B or the action throws.
        target.B?.a()
        action.a(target)
    } finally {
        target.C?.a()
    }
}

internal suspend fun loadCuratedList(list: CuratedList, scope: CoroutineScope): Pair<CuratedList, List<MediaItem>> {
    val ids = list.names.map { name ->
        scope.async { CollectionRepository.searchMovieId(name) }
    }.awaitAll()
    // toSet drops repeated ids while keeping their first-seen order. Names with no match and
    // movies that fail to load are left out.
    val uniqueIds = ids.filterNotNull().toSet().toList()
    val items = uniqueIds.map { id ->
        scope.async { CollectionRepository.loadMovie(id) }
    }.awaitAll()
    return Pair(list, items.filterNotNull())
}

internal suspend fun fetchKeywordMovies(
    cachedKeyword: String,
    keywords: List<String>,
    scope: CoroutineScope
): List<MediaItem> {
    val cached = CollectionRepository.movieCache[cachedKeyword]
    // A cache hit returns without any network calls.
    if (cached != null) return cached

    val ids = keywords.map { name ->
        scope.async { CollectionRepository.findIdByName(name) }
    }.awaitAll().filterNotNull()
    if (ids.isEmpty()) return emptyList()

    val pairs = arrayOf(
        Pair("sort_by", "popularity.desc"),
        Pair("vote_count.gte", "25"),
        Pair("include_adult", "false"),
        Pair("with_keywords", ids.joinToString("|"))
    )
    val base = mapOf(*pairs)
    // All 10 pages are always requested in parallel, whatever the number of results.
    val pageList = (1..10).map { page ->
        scope.async { CollectionRepository.discoverPage(base, page) }
    }
    val pageListCopy = pageList.awaitAll().filterNotNull()
    val tmdbMovies = ArrayList<JSONObject>()
    for (pageJson in pageListCopy) {
        tmdbMovies.addAll(CollectionRepository.parseResults(pageJson.optJSONArray("results")))
    }
    val movies = ArrayList<MediaItem>()
    for (json in tmdbMovies) {
        val media = CollectionRepository.toMediaItem(json, "movie", "hol-$cachedKeyword")
        if (media != null) movies.add(media)
    }
    val seen = HashSet<Any>()
    val distinct = ArrayList<MediaItem>()
    for (movie in movies) {
        if (seen.add(movie.tmdbId)) distinct.add(movie)
    }
    // Only lists with at least 8 distinct movies are cached, so smaller results are fetched again
    // on the next call.
    if (distinct.size >= 8) CollectionRepository.movieCache[cachedKeyword] = distinct
    return distinct
}

// The shrunk names this file's helpers read, over the tree's classes.
private val pi.a: ImageLoader get() = imageLoader
private val pi.b: PlayerConfig get() = request
private val zo3.a: ImageValue get() = image
private val zo3.b: PlayerConfig get() = request
private val vs0.a: ImageValue? get() = image
private val vs0.b: PlayerConfig get() = request
private val PlayerConfig.a: android.content.Context get() = context

/** The request run (Coil's ImageLoader.execute). */
private fun ImageLoader.c(request: PlayerConfig): ImageResult = execute(request)

/** The painter's preview handler (AsyncImagePainter.z, Coil's AsyncImagePreviewHandler.handle). */
@Suppress("UNCHECKED_CAST")
private suspend fun Any.a(imageLoader: ImageLoader, request: PlayerConfig): StateSource =
    (this as suspend (ImageLoader, PlayerConfig) -> StateSource)(imageLoader, request)

/** The main dispatcher the spinner is hidden on. */
private val kotlinx.coroutines.Dispatchers.m get() = Main

/** Hides the spinner: its animatable snaps to 0 (within its bounds). */
private fun hideSpinner(target: ce) {
    // Writes the value that target.b returns for 0f into target.c.l.
    target.c.l.value = target.b(0f)
}

/** The empty context (no switch needed). */
private val vq0.k: CoroutineContext get() = this

/** Collects the shared flow into [collector] (Flow.collect). */
private suspend fun de3.g(collector: FlowCollector<Any?>) {
    collect(collector)
}

/** A collector that sends each value into the producer's channel (kotlinx SendingCollector). */
private fun hh3(scope: uv2, kind: Int): FlowCollector<Any?> = FlowCollector { scope.send(it) }

/** Job.join. */
private suspend fun rn1.I() = join()

/** The WebView sniff of [url] under a timeout: the first media request it makes and its headers (MainThreadHolder.fetchWithTimeout). */
private suspend fun WebViewSniffer.sniff(context: Activity, url: String, userAgent: String, timeoutMs: Long, referer: String): Pair<String, Map<String, String>>? =
    fetchWithTimeout(context, url, userAgent, timeoutMs, referer)
