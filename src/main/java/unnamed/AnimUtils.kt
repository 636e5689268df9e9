package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.copy

/** animation-core's float animation state under the name PlayerUtils.kt casts to. */
typealias AnimState = AnimationState<Float, AnimationVector1D>

/**
 * Animation and border helpers under the facade name PlayerUtils.kt calls: newState = AnimationState(value)
 * (velocity 0, not running; the mask leaves the other parameters at their defaults), copyValue =
 * state.copy(value = value) (velocity and times kept), border = Modifier.border(width dp, color, shape).
 */
object AnimUtils {
    @JvmStatic
    fun newState(value: Float, mask: Int): AnimState = AnimationState(value)

    @JvmStatic
    fun copyValue(state: AnimState, value: Float): AnimState = state.copy(value = value)

    @JvmStatic
    fun border(modifier: Transform, widthDp: Float, color: Long, shape: BasicShape): Transform =
        BorderModifiers.border(modifier, widthDp, color, shape)
}
