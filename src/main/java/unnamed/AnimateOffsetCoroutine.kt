package unnamed

import unnamed.Orientation
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.withContext

private suspend fun ScrollSession.flingOnce(logic: GestureScroller, result: VelocityResult, available: Velocity) {
    val scrollBy = { delta: Float -> logic.dispatchScroll(this, delta) }
    val flinger = logic.flinger
    val previous = result.value
    // Only the velocity along the scroll orientation is flung, with the direction applied.
    val initialVelocity = logic.applyDirection(
        if (logic.orientation == Orientation.Horizontal) available.x else available.y
    )
    val remaining = withContext(flinger.context) { flinger.fling(initialVelocity, scrollBy) }
    // Leftover velocity is passed back through applyDirection, so the result keeps the same sign
    // convention as available.
    val adjusted = logic.applyDirection(remaining)
    // Only the axis of the scroll orientation is updated
    result.value = if (logic.orientation == Orientation.Horizontal) {
        previous.copy(x = adjusted)
    } else {
        previous.copy(y = adjusted)
    }
}

// The names above, written from this function's calls (ScrollingLogic's fling step).
private typealias ScrollSession = FlingScrollScope
private typealias GestureScroller = FlingScrollingLogic
private typealias VelocityResult = FlingVelocityResult

/** The scope a fling scrolls in (ScrollScope): scrolls by [pixels], gives back the amount consumed. */
private interface FlingScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** FlingBehavior and the context it runs in: flings from a velocity through scrollBy, gives back the velocity left. */
private interface Flinger {
    val context: kotlin.coroutines.CoroutineContext

    suspend fun fling(initialVelocity: Float, scrollBy: (Float) -> Float): Float
}

/** ScrollingLogic's fling side: the axis, whether the direction is reversed, and the fling behaviour. */
private class FlingScrollingLogic(val orientation: Orientation, val reverseDirection: Boolean, val flinger: Flinger) {
    fun applyDirection(value: Float) = if (reverseDirection) -value else value

    fun dispatchScroll(scope: FlingScrollScope, delta: Float): Float = applyDirection(scope.scrollBy(applyDirection(delta)))
}

/** The velocity the fling step reports back. */
private class FlingVelocityResult(var value: Velocity)
