package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/*
 * The two easings PlaybackStepCoroutine's scale steps name. Nothing in the tree says
 * which curves they were, so both are tween's default curve (FastOutSlowInEasing): the plainest
 * reading of a tween whose easing is not known.
 */
@JvmField
val EASE_A: Easing = FastOutSlowInEasing

@JvmField
val EASE_B: Easing = FastOutSlowInEasing
