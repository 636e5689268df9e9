/*
 * Follows one pointer gesture until it ends, keeping the tracked pointer and its latest change in
 * shared refs that the caller reads. Each round waits for a Main pass event and then a Final pass
 * event. The loop ends when all pointers are up, when any change is consumed or out of bounds, on
 * a Release event, or when anything is consumed in the Final pass. The released ref is set only on
 * a Release event.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

class SelectionUpdater(
    private val released: Ref.BooleanRef,
    private val tracked: Ref.ObjectRef<PointerInputChange>,
    private val current: Ref.ObjectRef<PointerInputChange?>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        var done = false
        while (!done) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.all { it.changedToUp() }) {
                done = true
            }
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                done = true
            }
            if (event.type == PointerEventType.Release) {
                released.element = true
                done = true
            }

            // The Final pass is awaited even after done is set, so every round waits for two
            // events.
            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                done = true
            }

            if (isPointerUp(event, tracked.element.id)) {
                // the tracked pointer went up: hand over to another pressed pointer if there is one
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                    continue
                }
                tracked.element = pressed
                current.element = pressed
            } else {
                // Otherwise current becomes the tracked pointer's change in this event, or null if
                // the event does not carry it.
                current.element = event.changes.firstOrNull { it.id == tracked.element.id }
            }
        }
    }

}
