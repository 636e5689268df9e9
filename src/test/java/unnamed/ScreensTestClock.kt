package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.cancellation.CancellationException

/** A frame clock for ScreensJobsTest: each frame is [stepNanos] later; after [limit] frames it cancels the caller. */
class ScreensTestClock(private val stepNanos: Long, private val limit: Int) : MonotonicFrameClock {
    var frames = 0

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        if (frames >= limit) throw CancellationException("frame limit")
        frames++
        return onFrame(frames * stepNanos)
    }
}
