package unnamed

import androidx.compose.runtime.MonotonicFrameClock

/** A frame clock for FoundationTest that ticks 16 ms per frame and counts frames. */
class FoundationTestClock : MonotonicFrameClock {
    var time = 0L
    var frames = 0

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        frames++
        time += 16_000_000L
        return onFrame(time)
    }
}
