package androidx.compose.ui.input.pointer

/** The pass of a pointer event dispatch (Compose's PointerEventPass): the tree's [unnamed.SuspendState]. */
typealias PointerEventPass = unnamed.SuspendState

/** What a pointer event is (Compose's PointerEventType). */
enum class PointerEventType { Unknown, Press, Release, Move, Enter, Exit, Scroll }

/**
 * One pointer's change in an event (Compose's PointerInputChange): its id, position (packed
 * Offset floats, x high, y low) now and before, pressed now and before, and whether a handler
 * consumed it.
 */
class PointerInputChange(
    val id: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPosition: Long,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** A pointer event: the changes of every pointer and its type. */
class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType = PointerEventType.Unknown)

/**
 * Where a pointer handler waits for events (Compose's AwaitPointerEventScope): the node's size
 * (packed ints) and touch padding beyond it (packed floats), and the next event in a pass.
 */
interface AwaitPointerEventScope : unnamed.Density {
    val size: Long
    val extendedTouchPadding: Long

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** The pointer went up in this change and nobody consumed it. */
fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

/** The change's position lies outside the node of [size] grown by [extendedTouchPadding] on each side. */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits(position.toInt())
    val padX = Float.fromBits((extendedTouchPadding shr 32).toInt())
    val padY = Float.fromBits(extendedTouchPadding.toInt())
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}
