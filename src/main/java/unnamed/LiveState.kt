package unnamed

/**
 * A live game's state on a sports item (MediaItem.game; EspnApi.kt builds it from an ESPN
 * scoreboard event): league label, ESPN state ("pre", "in", "post"), status detail, the two teams,
 * networks, venue and start time.
 */
class LiveState(
    @JvmField val league: String,
    @JvmField val status: String,
    @JvmField val detail: String?,
    @JvmField val homeTeam: TeamInfo,
    @JvmField val awayTeam: TeamInfo,
    @JvmField val broadcasts: List<String>,
    @JvmField val venue: String?,
    @JvmField val startTimeMillis: Long,
) {
    /** HomeLibrary's names of the teams. */
    val home: TeamInfo get() = homeTeam
    val away: TeamInfo get() = awayTeam

    /** The game is under way (ESPN state "in"). */
    fun isLive(): Boolean = status == "in"

    /** The game is over (ESPN state "post"). */
    fun isFinal(): Boolean = status == "post"
}
