package unnamed

/**
 * An athlete card on a sports item (MediaItem.athlete; EspnApi.kt builds it from ESPN's athlete
 * overview): who, which team, season stats (label, value), the game log and fantasy figures.
 */
class Pane(
    @JvmField val id: String,
    @JvmField val league: String,
    @JvmField val name: String,
    @JvmField val position: String,
    @JvmField val number: String?,
    @JvmField val age: Int?,
    @JvmField val headshotUrl: String?,
    @JvmField val teamName: String,
    @JvmField val teamAbbr: String,
    @JvmField val teamId: String,
    @JvmField val gameStartMillis: Long,
    @JvmField val seasonStats: List<Pair<String, String>>,
    @JvmField val gameLog: List<Any?>,
    @JvmField val fantasyRank: String?,
    @JvmField val ownership: String?,
    @JvmField val projection: String?,
) {
    /** The team's logo on ESPN's CDN (league and team abbreviation, lower case). */
    val teamLogo: String
        get() = "https://a.espncdn.com/i/teamlogos/" + league.lowercase() + "/500/" + teamAbbr.lowercase() + ".png"
    @JvmField val photoUrl: String? = headshotUrl
    @JvmField val logoUrl: String? = teamLogo
    @JvmField val games: List<GameLog> = gameLog.filterIsInstance<GameLog>()
    @JvmField val role: String = position
    @JvmField val roleDetail: String = teamAbbr
    @JvmField val tag: String = league
    @JvmField val infoLine: String? = teamName
    @JvmField val starLabel: String? = fantasyRank
    @JvmField val extraTag: String? = ownership
    /** The data has no team colour: the header uses the app's accent. */
    @JvmField val accentColor: Long = AppColors.accent
    fun averagePoints(): Double? = if (games.isEmpty()) null else games.map { it.points }.average()
}
