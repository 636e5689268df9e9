package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds

/** The pass a gesture waits in (Compose's PointerEventPass), under the name TrackSelector2 uses. */
typealias Dispatchers3 = PointerEventPass

/** Where a drag's positions go (a FlowCollector of packed Offsets, boxed). */
typealias PositionEmitter = kotlinx.coroutines.flow.FlowCollector<FloatVector>

/** The pointer a gesture follows: its id (-1 once none is pressed) and last position (packed Offset). */
class PlaybackState2 {
    var selectedId: Long = -1
    var selectedValue: Long = 0L
}

/** Compose's gesture waits (TapGestureDetector's awaitFirstDown, waitForUpOrCancellation). */
object Flows {
    /** awaitFirstDown: the first pointer of an event where every pointer went down, unconsumed. */
    suspend fun first(scope: AwaitPointerEventScope): PointerInputChange {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.isNotEmpty() && event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }) {
                return event.changes[0]
            }
        }
    }

    /**
     * waitForUpOrCancellation: the up change once every pointer is up; null when a change is
     * consumed (in [pass] or after, in the final pass) or leaves the node's bounds.
     */
    suspend fun awaitNext(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? {
        while (true) {
            val event = scope.awaitPointerEvent(pass)
            if (event.changes.all { it.changedToUp() }) {
                return event.changes[0]
            }
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(scope.size, scope.extendedTouchPadding) }) {
                return null
            }
            val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                return null
            }
        }
    }
}

/** [Flows.first] under the name TrackSelector2's reportTrack calls it by (`KeyEventChecks.current`). */
object FirstDown {
    suspend fun current(scope: AwaitPointerEventScope): PointerInputChange = Flows.first(scope)
}

/** The next pointer event in [pass] (awaitPointerEvent), as TrackSelector2 names it. */
suspend fun AwaitPointerEventScope.tracks(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** The event's pointer changes. */
val PointerEvent.tracks: List<PointerInputChange>
    get() = changes

/** The pointer is down. */
val PointerInputChange.enabled: Boolean
    get() = pressed

/** The pointer's position (packed Offset). */
val PointerInputChange.value: Long
    get() = position

/** Consumes the change. */
fun PointerInputChange.close() = consume()
