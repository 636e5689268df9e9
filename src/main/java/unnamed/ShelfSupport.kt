package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

/** The bring-into-view settle animation (OffsetUpdateCoroutine.kt) is Shelf. */
typealias SettlingAnimation = Shelf

/** The distance still to scroll; the animation brings it to zero. */
var Shelf.value: Float
    get() = currentValue
    set(v) {
        currentValue = v
    }

private const val FrameNanos = 16_666_667L

/**
 * The factor that one frame of the spec, run from [value] with [velocity] towards zero, leaves of
 * [value]. The frame lasts one display frame divided by [durationScale]; a scale of 0 runs the
 * whole animation at once (factor 0).
 */
internal fun Shelf.magicScale(value: Float, velocity: Float, durationScale: Float): Float {
    if (value == 0f) return 0f
    val start = AnimationVector1D(value)
    val target = AnimationVector1D(0f)
    val startVelocity = AnimationVector1D(velocity)
    val playTime = if (durationScale == 0f) {
        convertedSpec.getDurationNanos(start, target, startVelocity)
    } else {
        (FrameNanos / durationScale).roundToLong()
    }
    val next = convertedSpec.getValueFromNanos(playTime, start, target, startVelocity).value
    return next / value
}
