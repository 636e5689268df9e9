@file:JvmName("InfiniteSpecs")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/**
 * animation-core's infiniteRepeatable(animation, repeatMode) with the default start offset, in a
 * form Java can call (the served function's JVM name is mangled: StartOffset is an inline class).
 */
fun <T> repeatForever(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)
