package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class TimedSourceFetch(
    private val repository: SourceRepository,
    private val request: MediaItem,
    private val title: String,
    private val season: Int?,
    private val episode: Int?,
    private val eventName: String
) {
    suspend operator fun invoke(): List<StreamLink> {
        // Warm-up gets at most three seconds. Its result and any timeout are ignored, and the
        // fetch runs either way.
        withTimeoutOrNull(3000L) { WarmUpTask(repository).invoke(this) }
        // Timing starts after warm-up, so only the fetch itself is measured.
        val t0 = SystemClock.elapsedRealtime()
        val res = try {
            PressPlayChecker.fetchMovieInfo(request.tmdbId, title, request.mediaType, season, episode, request.year)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
        EventLog.recordOutcome(
            "PressPlayX", res.isNotEmpty(), SystemClock.elapsedRealtime() - t0,
            eventName, PressPlayChecker.gate, blocked = false, res.maxOfOrNull { it.score }
        )
        return res
    }
}

/**
 * "PressPlayX" as this fetch calls it: WebFetcher's movie info lookup (the site's
 * playable HLS URLs for the title) as links with the site's Referer and each playlist's tallest
 * variant as height, and WebFetcher's flags.
 */
private object PressPlayChecker {
    val gate: FailureFlag get() = WebFetcher.gate

    suspend fun fetchMovieInfo(tmdbId: Int?, title: String, type: String?, season: Int?, episode: Int?, year: Int?): List<StreamLink> {
        @Suppress("UNCHECKED_CAST")
        val headers = WebFetcher.getRefererHeaders() as Map<String, String>
        return SuspendWebFetcher.fetchMovieInfo(tmdbId, title, type ?: "", season, episode, year).filterIsInstance<String>().map {
            StreamLink(it, headers["Referer"], AppUtils.getMaxPlaylistHeight(0, it, headers), headers, true)
        }
    }
}

/** A PressPlayX link's score in the outcome report: its height. */
private val StreamLink.score: Int get() = height

