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
