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

/**
 * The factor that the spec, run from [value] towards zero with the speed the last frame left, leaves
 * of [value] at the frame [frameTime]: the time since the last frame (none on the first) divided by
 * [durationScale]; a scale of 0 runs the whole animation at once (factor 0). The speed at that time
 * is kept for the next frame.
 */
internal fun Shelf.magicScale(value: Float, frameTime: Long, durationScale: Float): Float {
    if (value == 0f) return 0f
    val start = AnimationVector1D(value)
    val target = AnimationVector1D(0f)
    val startVelocity = AnimationVector1D(velocity.value)
    val playTime = if (durationScale == 0f) {
        convertedSpec.getDurationNanos(start, target, startVelocity)
    } else if (lastFrameTime == Long.MIN_VALUE) {
        0L
    } else {
        ((frameTime - lastFrameTime) / durationScale).roundToLong()
    }
    val next = convertedSpec.getValueFromNanos(playTime, start, target, startVelocity).value
    velocity = FloatHolder(convertedSpec.getVelocityFromNanos(playTime, start, target, startVelocity).value)
    return next / value
}
