package unnamed

// Runs one position action on the player's controller; kind selects the action.
// Kind 0 takes its value from the invocation argument.
class PlaybackPositionCoroutine(
    val player: PlaybackPlayer,
    val initialValue: Long,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 0, which ignores initialValue.
     */
    constructor(player: PlaybackPlayer) : this(player, 0L, 0)

    override suspend fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        // The argument must be a PackedOffset or the cast throws.
        0 -> PositionActions.dispatch(player.controller, (arg as PackedOffset).packedValue)
        1 -> {
            player.controller.runWithPriority(InputPriority.UserInput, PositionUpdate(initialValue, null))
            Unit
        }
        2 -> {
            player.controller.release(initialValue, true)
            Unit
        }
        else -> {
            // Every kind above 2 releases with false, and only kind 2 passes true.
            player.controller.release(initialValue, false)
            Unit
        }
    }
}

// The names above, written from this file's calls: a draggable's controller that takes position
// deltas (packed offsets), runs a position update under a mutate priority, and is released with a
// velocity when the drag ends.
typealias InputPriority = SuspendTaskTypes.ScrollPriority

/** What the position actions run on: the player's position controller. */
class PlaybackPlayer(val controller: PositionController)

interface PositionController {
    /** Moves by a packed offset delta. */
    fun dispatch(delta: Long)

    /** Runs [update] under [priority], as a scroll/drag runs under MutatorMutex. */
    suspend fun runWithPriority(priority: InputPriority, update: PositionUpdate)

    /** Ends the drag with [velocity]; [settle] tells whether it animates to rest. */
    suspend fun release(velocity: Long, settle: Boolean)
}

/** An update to a position: the value it starts from and what runs on it (null when nothing). */
class PositionUpdate(val value: Long, val action: (suspend (Long) -> Unit)?)

object PositionActions {
    @JvmStatic
    fun dispatch(controller: PositionController, delta: Long): Any? {
        controller.dispatch(delta)
        return Unit
    }
}
