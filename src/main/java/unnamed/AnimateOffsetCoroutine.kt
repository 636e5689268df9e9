package unnamed

import androidx.compose.foundation.gestures.Orientation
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
