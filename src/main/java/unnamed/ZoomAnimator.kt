package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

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
