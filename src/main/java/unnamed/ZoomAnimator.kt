package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.animateDecay

class ZoomAnimator(
    private val velocity: Float,
    private val config: AnimationConfig,
    private val rangePatternMatcher: ProviderCall
) {

    /**
     * Cancellation of the animation is caught, so callers get a value back instead of an
     * exception.
     */
    suspend fun animate(): Float {
        // Values up to 1 in magnitude skip the animation and are returned unchanged
        if (Math.abs(velocity) > 1.0f) {
            val remaining = Ref.FloatRef()
            // remaining starts at the full input and is what gets returned.
            remaining.element = velocity
            val lastValue = Ref.FloatRef()
            val state = ComposeHelpers.newMotionState(velocity, 28)
            try {
                AnimationRunner.run(
                    state,
                    FrameAnimation(
                        config.spec,
                        ComposeHelpers.defaultConverter,
                        state.valueState.value,
                        state.vector
                    ),
                    Long.MIN_VALUE,
                    FrameCallback(lastValue, rangePatternMatcher, remaining, config, 3.toByte())
                )
            } catch (e: CancellationException) {
                // an interrupted animation leaves the state's current velocity
                remaining.element = (state.converter.fromVector.convert(state.vector) as Number).toFloat()
            }
            return remaining.element
        }
        return velocity
    }

}

// The names above, written from this class's calls: DefaultFlingBehavior.performFling, the
// fling decaying from the velocity while each frame scrolls the scope by the change.

/** A fling behaviour's settings: the decay the fling follows. */
class AnimationConfig(val spec: androidx.compose.animation.core.DecayAnimationSpec<Float>)

/** The scope a fling scrolls (ScrollScope): scrolls by [pixels], gives back the amount consumed. */
fun interface ProviderCall {
    fun scrollBy(pixels: Float): Float
}

/** The decay animation to run: its spec and converter, from a value at a velocity. */
class FrameAnimation(
    val spec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
    val converter: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>,
    val initialValue: Float,
    val initialVelocity: androidx.compose.animation.core.AnimationVector1D,
)

object AnimationRunner {
    /**
     * Runs [animation] on [state] frame by frame, calling [block] on each (animateDecay; the state
     * holds the animation's start value and velocity). An unspecified start time starts on the next frame.
     */
    suspend fun run(
        state: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
        animation: FrameAnimation,
        startTimeNanos: Long,
        block: (androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>) -> Unit,
    ) {
        state.animateDecay(animation.spec, startTimeNanos != Long.MIN_VALUE) { block(this) }
    }
}

/**
 * Merged frame blocks, by kind. 3: a fling frame: scrolls [scope] by the change since the last
 * frame, keeps the value and velocity, and stops the fling once the scroll is not consumed.
 */
class FrameCallback(
    private val lastValue: Ref.FloatRef,
    private val scope: ProviderCall,
    private val velocityLeft: Ref.FloatRef,
    private val config: AnimationConfig,
    private val kind: Byte,
) : (androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>) -> Unit {
    override fun invoke(frame: androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>) {
        val delta = frame.value - lastValue.element
        val consumed = scope.scrollBy(delta)
        lastValue.element = frame.value
        velocityLeft.element = frame.velocity
        if (Math.abs(delta - consumed) > 0.5f) {
            frame.cancelAnimation()
        }
    }
}

private val <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.AnimationState<T, V>.valueState: androidx.compose.runtime.State<T>
    get() = this
private val <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.AnimationState<T, V>.vector: V
    get() = velocityVector
private fun <P, R> ((P) -> R).convert(value: P): R = invoke(value)
