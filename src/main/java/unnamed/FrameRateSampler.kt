@file:OptIn(ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

class FrameRateSampler(
    private val intervalMs: Int,
    private val sink: TimestampState
) {
    // When the sampler was made: the warm-up second counts from here.
    private val startMillis = System.currentTimeMillis()

    suspend fun run() {
        val clock = coroutineContext.monotonicFrameClock
        var total = 0L
        var last = 0L

        while (true) {
            // one extra frame is skipped during the first second after startMillis
            val warmup = if (System.currentTimeMillis() - startMillis < 1_000) 1 else 0
            // Samples are spaced intervalMs frames apart, or intervalMs + 1 during warmup.
            repeat(intervalMs + warmup) { clock.withFrameNanos { } }

            val now = clock.withFrameNanos { it }
            // The first sample only sets the baseline; total grows from the second sample on.
            if (last != 0L) {
                // a single step counts for at most 100 ms
                total += (now - last).coerceAtMost(100_000_000L)
            }
            last = now
            sink.set(total)
        }
    }
}
