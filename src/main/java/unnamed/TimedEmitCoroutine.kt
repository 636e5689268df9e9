/*
 * Runs one of two timed tasks, chosen by the constructor used. One is a Compose frame loop that
 * reads a start time and then hands each frame to FrameTickHandler. The other is a timer that
 * waits delayMillis and then fails a pointer handler's parked continuation with a timeout
 * exception.
 */
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

class TimedEmitCoroutine private constructor(
    private val branch: Byte,
    private val delayMillis: Long,
    private val source: Any
) {
    constructor(delayMillis: Long, source: Scope) : this(1, delayMillis, source)

    constructor(frameTarget: FrameTarget) : this(0, 0L, frameTarget)

    @OptIn(ExperimentalComposeApi::class)
    suspend fun run() {
        if (branch.toInt() == 0) {
            // Frame loop: runs until the coroutine is cancelled
            val startTime = (coroutineContext.monotonicFrameClock.withFrameNanos(FrameTimeReader(27)) as Number).toLong()
            // The loop never exits on its own, so only cancellation ends it.
            while (true) {
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameTickHandler(startTime, source as FrameTarget, 1))
            }
        }
        // The wait is split into delayMillis minus 8, then 8. Below 8 the first delay is
        // non-positive and returns at once, so the total wait is at least 8 ms.
        val emitDelayTime = delayMillis.minus(8L)
        delay(emitDelayTime)
        val emitDelayTime2 = 8L
        delay(emitDelayTime2)
        var receiver = (source as Scope).pendingContinuation
        // If no continuation is parked by then, the timer ends without failing anything.
        if (receiver != null) {
            val receivedValue = EmitTimeoutException(delayMillis)
            receiver.resumeWith(Result.failure(receivedValue))
            return
        }
    }
}

// The pointer handler coroutine whose parked awaitPointerEvent the timer fails (withTimeout's
// timer), and the exception it fails it with.
private typealias Scope = DelegatingDensity<*>
private typealias EmitTimeoutException = AwaitTimeoutException
