/*
 * Builds the top athlete tiles for one team from the ESPN roster endpoint. TeamRosterLambda reads
 * the team's name, abbreviation, logo and color with fallbacks, flattens grouped rosters and
 * filters NFL positions. It then loads each athlete's details concurrently through
 * AthleteDetailsLambda. Athletes with stats are ranked, cut to six for the NFL or five otherwise,
 * and mapped to Pane tiles.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject
import unnamed.MediaItem as Pane
import unnamed.SportsRows.athleteTile as Pane

internal class TeamRosterLambda(
    private val sport: String,
    private val teamId: String,
    private val fallbackName: String
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<Pane> {
        val body = EspnApi.fetchBody(
            "https://site.api.espn.com/apis/site/v2/sports/${sport}/teams/${teamId}/roster"
        )
        val root = JSONObject(body)
        val team = root.optJSONObject("team")
        // Missing values fall back to fallbackName for both the display name and the abbreviation.
        val teamName = team?.let { EspnApi.optNonBlank("displayName", it) } ?: fallbackName
        val teamAbbr = team?.let { EspnApi.optNonBlank("abbreviation", it) } ?: fallbackName
        // Uses the team's logo field, or else the href of the first entry in logos.
        val logo = team?.let { EspnApi.optNonBlank("logo", it) }
            ?: EspnApi.toObjectList(team?.optJSONArray("logos")).firstOrNull()
                ?.let { EspnApi.optNonBlank("href", it) }
        val teamColor = EspnApi.parseColor(team?.let { EspnApi.optNonBlank("color", it) })
            ?: TeamColors.forName(teamName).first()

        var athletes = EspnApi.toObjectList(root.optJSONArray("athletes"))
        // Some rosters nest their athletes in groups under "items"
        val firstGroup = athletes.firstOrNull()
        // Only the first entry is tested: if it has "items", every entry is treated as a group and
        // their items are joined in order.
        if (firstGroup != null && firstGroup.has("items")) {
            val flattened = ArrayList<JSONObject>()
            for (group in athletes) {
                flattened.addAll(EspnApi.toObjectList(group.optJSONArray("items")))
            }
            athletes = flattened
        }
        val eligible = athletes.filter { athlete ->
            val position = athlete.optJSONObject("position")
                ?.let { EspnApi.optNonBlank("abbreviation", it) } ?: ""
            // Filters only when fallbackName is "NFL"; there an athlete without a position
            // abbreviation gets "" and is kept only if nflPositions contains it.
            !(fallbackName == "NFL" && !EspnApi.nflPositions.contains(position))
        }
        val loaded = eligible.map { athlete ->
            scope.async(
                block = AthleteDetailsLambda(fallbackName, sport, athlete, teamName, teamAbbr, logo, teamColor)
            )
        }.awaitAll()

        // Null detail results are dropped, and athletes with empty stats never reach the ranking.
        return loaded.filterNotNull()
            .filter { it.stats.isNotEmpty() }
            .sortedWith(RankingComparator(13))
            .take(if (fallbackName == "NFL") 6 else 5)
            .map { athlete ->
                val points = athlete.pointsPerGame()
                // For example, 12.34 points gives " · 12.3 FPTS/game"; without points the subtitle
                // ends after athlete.detail.
                val pointsText = if (points != null) {
                    " \u00b7 %.1f FPTS/game".format(points.toDouble())
                } else {
                    ""
                }
                val description = athlete.description
                    ?: "${athlete.name} plays ${athlete.position} for the $teamName."
                // The first two image arguments prefer the athlete's image over the team logo, and
                // the third prefers the logo; an empty string is passed when neither exists.
                Pane(
                    "ath-${athlete.league}-${athlete.id}",
                    athlete.name,
                    "${athlete.position} \u00b7 ${athlete.detail}$pointsText",
                    description,
                    listOf(teamColor, Color(0xFF101318)),
                    athlete.imageUrl ?: logo ?: "",
                    athlete.imageUrl ?: logo ?: "",
                    logo ?: athlete.imageUrl ?: "",
                    athlete = athlete
                )
            }
    }
}
