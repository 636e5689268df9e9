package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * A latch (Compose's Latch): closed, [await] parks its callers in [active]; opening it resumes
 * them (the owner swaps [active] and [spare] under [lock] and sets [drained]).
 */
class WaiterQueue {
    @JvmField val lock = Any()
    @JvmField var drained = true
    @JvmField var active = ArrayList<Continuation<Unit>>()
    @JvmField var spare = ArrayList<Continuation<Unit>>()

    fun close() {
        synchronized(lock) { drained = false }
    }

    fun open() {
        synchronized(lock) {
            if (drained) return
            val waiting = active
            active = spare
            spare = waiting
            drained = true
            waiting.forEach { it.resume(Unit) }
            waiting.clear()
        }
    }

    suspend fun await() {
        if (synchronized(lock) { drained }) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val parked = synchronized(lock) {
                if (drained) false else {
                    active.add(continuation)
                    true
                }
            }
            if (!parked) continuation.resume(Unit)
        }
    }
}

/**
 * A frame clock that can be paused (Compose's PausableMonotonicFrameClock): while its latch
 * ([queue]) is closed, frames wait.
 */
class PausableFrameClock(private val frameClock: MonotonicFrameClock) : MonotonicFrameClock {
    @JvmField val queue = WaiterQueue()

    fun pause() = queue.close()

    fun resume() = queue.open()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        queue.await()
        return frameClock.withFrameNanos(onFrame)
    }
}

/** A parked frame's continuation, handed out by [PausableRunner.takeContinuation]. */
abstract class ResumeToken

/** Resumes the parked frame with [value]. */
class PendingResume(private val continuation: CancellableContinuation<Unit>) : ResumeToken() {
    fun resume(value: Any?) {
        continuation.resume(Unit)
    }
}

/**
 * A window's Recomposer whose composition frames can be paused (the Recomposer's frame clock
 * pause, Compose's pauseCompositionFrameClock): while [paused], the next frame parks until the
 * owner clears [paused] under [lock] and resumes [takeContinuation]'s token.
 */
class PausableRunner(private val frameClock: MonotonicFrameClock, context: CoroutineContext) : MonotonicFrameClock {
    @JvmField val lock = Any()
    @JvmField var paused = false
    private var parked: CancellableContinuation<Unit>? = null
    val recomposer = Recomposer(context + this)

    /** The parked frame, if one waits (call under [lock]). */
    fun takeContinuation(): ResumeToken? {
        val continuation = parked ?: return null
        parked = null
        return PendingResume(continuation)
    }

    fun dispose() = recomposer.cancel()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        suspendCancellableCoroutine<Unit> { continuation ->
            val resumeNow = synchronized(lock) {
                if (paused) {
                    parked = continuation
                    false
                } else true
            }
            if (resumeNow) continuation.resume(Unit)
        }
        return frameClock.withFrameNanos(onFrame)
    }
}

/**
 * The window recomposer's run, started at ON_CREATE (kind 27): recomposes until the Recomposer
 * shuts down, then stops observing the lifecycle. [durationScaleRef] holds the animation-scale
 * listener of that run (none here: the duration scale is fixed when the recomposer is made).
 */
class WindowRecomposeRun(
    private val durationScaleRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val runner: PausableRunner,
    private val owner: HasStyle,
    private val observer: StateChangeObserver,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            runner.recomposer.runRecomposeAndApplyChanges()
        } finally {
            owner.style.removeObserver(observer)
        }
    }
}
