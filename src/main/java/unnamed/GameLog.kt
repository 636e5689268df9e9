package unnamed

/**
 * One game of an athlete's log (an event of ESPN's overview `gameLog`): the opponent, home/away,
 * result and score, the game date, a one-line stats summary and the game's fantasy points. The
 * profile screen (PlayerStatsComposables) reads the points as [points] and the opponent as
 * [opponentName]; EspnApi builds it as `GameLogEntry`.
 */
data class GameLog(
    @JvmField val opponentAbbr: String,
    @JvmField val opponentLogoUrl: String?,
    @JvmField val atVs: String,
    @JvmField val result: String?,
    @JvmField val score: String?,
    @JvmField val gameDateMillis: Long,
    @JvmField val stats: String,
    @JvmField val value: Double,
) {
    /** The game's fantasy points ([value]). */
    @JvmField val points: Double = value

    /** The opponent as the profile shows it: its abbreviation. */
    @JvmField val opponentName: String = opponentAbbr
}

/** EspnApi's name for [GameLog]. */
typealias GameLogEntry = GameLog
