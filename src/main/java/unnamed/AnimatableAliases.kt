package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * The float Animatable under the names the Kotlin screens use (NAMES: `Backoff` and
 * `ScopeHelper` read as Compose's Animatable): `report(v)` = snapTo(v), `animate(..)` = animateTo(..).
 */
typealias Backoff = Animatable<Float, AnimationVector1D>

/** Jumps to [value] at once (snapTo). */
suspend fun Animatable<Float, AnimationVector1D>.report(value: Float) = snapTo(value)

/** Animates to [targetValue] with [animationSpec] (animateTo). */
suspend fun Animatable<Float, AnimationVector1D>.animate(targetValue: Float, animationSpec: AnimationSpec<Float>) =
    animateTo(targetValue, animationSpec)
