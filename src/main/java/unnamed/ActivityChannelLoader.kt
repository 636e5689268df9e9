package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import unnamed.MainThreadHolder as WebFetcher2

class ActivityChannelLoader(
    private val scope: CoroutineScope,
    private val channelNames: List<String>,
    private val fromCache: Boolean,
    private val countryCode: String,
    private val source: String,
) {
    suspend fun load(): List<ExtractorResult> {
        // At most six distinct supported names are tried.
        val batch1 = channelNames.filter { StreamExtractor.isSupported(it) }.distinct().take(6)

        // Resolve on the IO dispatcher first

        val dnsResults = batch1.map { name ->
            scope.async(Dispatchers.IO) { StreamExtractor.resolve(name, countryCode) }
        }.awaitAll().filterNotNull()

        // Any resolved result skips the activity fallback, and at most three are returned.
        if (dnsResults.isNotEmpty()) return dnsResults.take(3)

        // Fall back to extraction through the current activity

        val activity = WebFetcher2.currentActivity?.get() ?: return emptyList()
        // The fallback tries only the first four names.
        val batch2 = batch1.take(4)

        val activityResults = batch2.map { name ->
            scope.async { StreamExtractor.extract(activity, name, source) }
        }

        if (!fromCache) {
            return activityResults.awaitAll()
                .filterNotNull()
                .take(3)
        }

        // Race the extractions; once one succeeds the rest get 3 more seconds, then the losers are cancelled

        val completed = mutableListOf<ExtractorResult>()
        var deadline = Long.MAX_VALUE
        val remaining = activityResults.toMutableList()

        while (remaining.isNotEmpty() && completed.size < 3) {
            // Until the first success there is no deadline, so the wait is effectively unbounded.
            val timeout = if (deadline == Long.MAX_VALUE) Long.MAX_VALUE / 4
                else deadline - SystemClock.elapsedRealtime()
            if (timeout <= 0) break

            val completedName = withTimeoutOrNull(timeout) {
                select<Pair<Deferred<ExtractorResult?>, ExtractorResult?>> {
                    remaining.forEach { deferred -> deferred.onAwait { deferred to it } }
                }
            } ?: break
            // A null result drops that task but does not start the deadline.
            remaining.remove(completedName.first)
            val result = completedName.second
            if (result != null) {
                completed.add(result)
                if (deadline == Long.MAX_VALUE) {
                    // The three-second deadline is set once, from the first success.
                    deadline = SystemClock.elapsedRealtime() + 3000
                }
            }
        }
        // Cancelling has no effect on tasks that have already finished.
        activityResults.forEach { it.cancel() }

        return completed
    }
}

// StreamExtractor's single-link steps as this loader calls them: a link is supported when its host
// is not blocked; resolve(link, referer) reads the embed page and tries the page resolvers
// (BackgroundTask kind 4, no WebView); extract(activity, link, referer) sniffs the link in the
// current activity's WebView (resolveViaWebView).
private fun StreamExtractor.isSupported(link: String): Boolean = isAllowedHost(link)

@Suppress("UNCHECKED_CAST")
private suspend fun StreamExtractor.resolve(link: String, referer: String): ExtractorResult? =
    withContext(Dispatchers.IO) {
        (BackgroundTask(link, referer, null, 4.toByte()) as suspend (CoroutineScope) -> ExtractorResult?).invoke(this)
    }

private suspend fun StreamExtractor.extract(activity: android.content.Context, link: String, referer: String): ExtractorResult? =
    resolveViaWebView(link, referer)

private val WebFetcher2.currentActivity get() = contextRef
