package unnamed

/**
 * MultiStepSuspendLambda's name (kind 4, league artwork for sports items) for
 * [LeagueFanart]: its TheSportsDB leagues and its fanart cache (league id -> fanart links).
 */
object LeagueImages {
    @Suppress("UNCHECKED_CAST")
    val leagues: List<League> get() = LeagueFanart.LEAGUES as List<League>

    @Suppress("UNCHECKED_CAST")
    val imageCache: MutableMap<Int, List<String>> get() = LeagueFanart.fanartCache as MutableMap<Int, List<String>>
}

/** The lowercase keywords that name the league in a title. */
@Suppress("UNCHECKED_CAST")
val League.aliases: List<String> get() = keywords as List<String>
