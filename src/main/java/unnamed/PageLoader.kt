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
