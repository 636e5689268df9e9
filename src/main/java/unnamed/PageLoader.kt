package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Suspend task selected by [predicate]: animates an animator (directly or
 * through its holder) to [key], or drives a [FrameTicker] on every frame
 * while the scope is active.
 */
class PageLoader(
    private val repository: Any?,
    private val key: Float,
    private val mode: Any?,
    private val predicate: Byte
) {
    /**
     * Predicate 2 selects the frame loop in invoke, with the ticker passed as mode.
     */
    constructor(ticker: FrameTicker) : this(null, 0f, ticker, 2)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (predicate.toInt()) {
            0 -> FloatAnimator.animateTo(repository as FloatAnimator, key, mode as TweenMotionSpec)
            1 -> FloatAnimator.animateTo(
                (repository as AnimatorHolder).animator as FloatAnimator,
                key,
                mode as MotionSpec
            )
            else -> {
                // The scale is read once from the scope's context before the frame loop starts
                val scale = durationScaleOf(scope.coroutineContext)
                // Runs until the scope is cancelled, with one ticker callback per frame.
                while (scope.isActive) {
                    val ticker = mode as FrameTicker
                    // The frame clock comes from the calling coroutine's context, while the scale
                    // came from the scope's context.
                    frameClockOf(coroutineContext).awaitFrame { frameTimeNanos: Long ->
                        ticker.onFrame(frameTimeNanos, scale)
                    }
                }
            }
        }
    }
}

// The names above, written from this class's calls.

/** A float value animated towards targets (a float Animatable). */
class FloatAnimator(initialValue: Float) {
    val animatable = androidx.compose.animation.core.Animatable(initialValue)

    companion object {
        suspend fun animateTo(animator: FloatAnimator, target: Float, spec: MotionSpec) {
            animator.animatable.animateTo(target, spec)
        }
    }
}

/** Holds the [FloatAnimator] predicate 1 animates. */
class AnimatorHolder(val animator: Any?)

typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>
typealias TweenMotionSpec = androidx.compose.animation.core.TweenSpec<Float>

/** Called on every frame with the frame time and the context's animation duration scale. */
fun interface FrameTicker {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** The context's MotionDurationScale factor, 1 without one. */
private fun durationScaleOf(context: kotlin.coroutines.CoroutineContext): Float =
    context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f

/** The context's frame clock. */
private fun frameClockOf(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
    context[androidx.compose.runtime.MonotonicFrameClock]!!

/** Suspends until the next frame and runs [onFrame] with its time. */
private suspend fun androidx.compose.runtime.MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) {
    withFrameNanos(onFrame)
}
