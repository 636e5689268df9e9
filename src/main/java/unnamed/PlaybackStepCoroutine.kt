/*
 * Picks an animation of the shared Animatable toward a target scale by step index, using either a
 * tween with a set duration and easing or a spring, and suspends until that animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.withContext
import unnamed.PlaybackMode.DEFAULT

/**
 * Runs one scale animation step on [scope]; steps 2, 4 and every step above 10
 * replay steps 1, 3 and 10 inside [DEFAULT].
 */
internal suspend fun runPlaybackStep(scope: Animatable<Float, AnimationVector1D>, stepIndex: Int) {
    // Each redirect target (1, 3 or 10) animates directly, so a replay recurses only one level.
    suspend fun moveToStep(targetStep: Int) = withContext(DEFAULT) {
        runPlaybackStep(scope, targetStep)
    }

    val settledScale = 1f

    // Negative indices also reach the else branch, so a step of -1 plays step 10's 11-second grow
    // to 1.16.
    when (stepIndex) {
        0 -> scope.animateTo(settledScale, tween(550, easing = EASE_A))
        1 -> scope.animateTo(settledScale, tween(22_000, easing = EASE_B))
        2 -> {
            // With the flag off, step 2 returns at once and leaves the value where it is.
            if (FeatureFlags.isEnabled()) moveToStep(1)
        }
        3 -> scope.animateTo(1.12f, tween(14_000, easing = EASE_B))
        4 -> moveToStep(3)
        5 -> scope.animateTo(settledScale, spring(dampingRatio = 0.7f, stiffness = 120f))
        6 -> scope.animateTo(settledScale, tween(800, easing = EASE_A))
        7 -> scope.animateTo(settledScale, tween(2_200, easing = EASE_B))
        8 -> scope.animateTo(settledScale, tween(1_200))
        9 -> scope.animateTo(settledScale, tween(7_000, easing = EASE_B))
        10 -> scope.animateTo(1.16f, tween(11_000, easing = EASE_B))

        else -> moveToStep(10)
    }
}
