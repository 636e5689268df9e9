/*
 * Animates the Animatable over 700 ms to 0 when fadeIn is set and to 1 otherwise; a nonzero mode
 * runs the same animation within the PlaybackMode.DEFAULT context.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.withContext

class FadeAnimator(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val fadeIn: Boolean,
    private val mode: Byte
) {

    suspend fun run() {

        if (mode == 0.toByte()) {

            animator.animate(
                targetValue = if (fadeIn) 0f else 1f,
                animationSpec = tween(
                    700
                )
            )

            return
        }

        withContext(PlaybackMode.DEFAULT) {
            // Passing mode 0 makes the nested run animate directly instead of switching context
            // again.
            FadeAnimator(
                animator,
                fadeIn,
                0
            ).run()
        }
    }
}
