package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * TeamRosterLambda's per-athlete load: one roster [athlete] of a team read into its card by
 * EspnApi.parseAthlete (season overview, fantasy profile, game log). The roster gives no team id
 * here, so the card's team key is the team's abbreviation; no start time is known (0). An athlete
 * whose overview can't be had gives null (TeamRosterLambda drops it). [logo] and [teamColor] are the
 * roster's; the card draws its own team logo and accent.
 */
internal class AthleteDetailsLambda(
    private val league: String,
    private val sport: String,
    private val athlete: JSONObject,
    private val teamName: String,
    private val teamAbbr: String,
    @Suppress("unused") private val logo: String?,
    @Suppress("unused") private val teamColor: Any?,
) : suspend (CoroutineScope) -> Pane? {
    override suspend fun invoke(scope: CoroutineScope): Pane? = try {
        EspnApi.parseAthlete(league, sport, athlete, teamName, teamAbbr, teamAbbr, 0L)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
