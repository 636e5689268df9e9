/*
 * Moves a float toward zero one frame at a time and passes each frame's change to a callback. The
 * flag, the last frame time and the velocity stay on the instance between calls.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Shelf(spec: AnimationSpec<Float>) {
    var animating = false
    var velocity = ZERO
    val convertedSpec = spec.vectorize(Float.VectorConverter)
    var currentValue = 0f
    var lastFrameTime = Long.MIN_VALUE

    @JvmName("a")
    suspend fun animateToZero(ad: (Float) -> Unit, wm: () -> Unit) {
        if (animating) {
            ErrorLog.report("animateToZero called while previous animation is running")
        }
        // A scale of 0 means only a single frame step is run.
        var p = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        animating = true
        try {
            do {
                // A value under 0.01 in size ends the decay loop, and the step below sets whatever
                // is left to zero.
                if (abs(currentValue) < 0.01f) {
                    break
                }
                withFrameNanos wn@{
                    val value = currentValue
                    val scale = magicScale(value, it, p)
                    lastFrameTime = it
                    currentValue = value * scale
                    // ad gets the amount removed in this frame. For example, if 10 is scaled to 8,
                    // ad receives 2.
                    ad(value - currentValue)
                }

                wm()

            } while (p != 0f)

            // One more frame sets the remainder to zero and gives all of it to ad.
            if (abs(currentValue) != 0f) {
                withFrameNanos wn@{
                    lastFrameTime = it
                    val value = currentValue
                    currentValue = 0.0f
                    velocity.value = 0.0f
                    ad(value)
                }

                wm()
            }

        } finally {
            // The finally block resets this state even when the animation is cancelled, so the
            // next call starts clean.
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            animating = false
        }
    }

    companion object {
        val ZERO = FloatHolder(0.0f)
    }
}
