/*
 * Two Float animations: a pop that overshoots and springs back, and a linear rise from zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.runPopAnimation() {
    snapTo(1.18f)
    // A damping ratio of 0.35 bounces around 1 before settling.
    animateTo(1f, spring(0.35f, 400f))
}

internal suspend fun Animatable<Float, AnimationVector1D>.runRevealAnimation() {
    snapTo(0.0f)
    animateTo(1f, tween(650, easing = LinearEasing))
}
