package unnamed

import android.os.SystemClock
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
            PressPlayChecker.fetchMovieInfo(request.tmdbId, title, request.imdbId, season, episode, request.year)
        } catch (_: Throwable) {
            emptyList()
        }
        EventLog.recordOutcome(
            "PressPlayX", res.isNotEmpty(), SystemClock.elapsedRealtime() - t0,
            eventName, PressPlayChecker.gate, cacheHit = false, res.maxOfOrNull { it.score }
        )
        return res
    }
}
