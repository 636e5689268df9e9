package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun HomeLibrary.refreshContinueWatching() {
    // Waits 30 seconds before reloading.
    delay(30_000)
    try {
        this.reload()
    } catch (e: Throwable) {
        // failures are ignored
    }
}

private suspend fun HomeLibrary.refreshLive() {
    val trending = this.trending
    delay(600)
    val titles = try {
        TrendingLoader.load(this.sources.toList())
    } catch (e: Throwable) {
        null
    }
    // On load failure the previous trending list is kept.
    if (titles != null) {
        trending.clear()
        trending.addAll(titles)
    }
}

/**
 * The two refresh jobs as one launchable block for the Java half (`fw.x(scope, null, block, 3)`):
 * kind 0 reloads Continue Watching after 30 s, kind 1 reloads the followed teams' players.
 */
class RefreshContinuation(
    private val library: HomeLibrary,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = if (kind.toInt() == 0) {
            { library.refreshContinueWatching() }
        } else {
            { library.refreshLive() }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The key players of the followed teams (keys "LEAGUE:teamId"), from ESPN's team rosters: a tile
 * per athlete with its card, at most six per team.
 */
object TrendingLoader {
    /** ESPN's sport path of a league label. */
    private val SPORTS = mapOf(
        "NFL" to "football/nfl", "NBA" to "basketball/nba", "WNBA" to "basketball/wnba", "MLB" to "baseball/mlb",
        "NHL" to "hockey/nhl", "MLS" to "soccer/usa.1", "NCAAF" to "football/college-football",
        "NCAAM" to "basketball/mens-college-basketball",
    )

    suspend fun load(teams: List<String>): List<MediaItem> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        teams.flatMap { key ->
            val league = key.substringBefore(':')
            val teamId = key.substringAfter(':', "")
            val sport = SPORTS[league.uppercase()] ?: return@flatMap emptyList<MediaItem>()
            if (teamId.isEmpty()) return@flatMap emptyList<MediaItem>()
            val root = org.json.JSONObject(
                CollectionRepository.fetchJson("https://site.api.espn.com/apis/site/v2/sports/$sport/teams/$teamId/roster")
            )
            val team = root.optJSONObject("team")
            val teamName = team?.optString("displayName")?.takeIf { it.isNotBlank() } ?: league
            val teamAbbr = team?.optString("abbreviation")?.takeIf { it.isNotBlank() } ?: league
            // Some rosters group their athletes under "items".
            val athletes = ArrayList<org.json.JSONObject>()
            val array = root.optJSONArray("athletes")
            for (i in 0 until (array?.length() ?: 0)) {
                val entry = array!!.optJSONObject(i) ?: continue
                val items = entry.optJSONArray("items")
                if (items == null) athletes.add(entry) else for (j in 0 until items.length()) items.optJSONObject(j)?.let { athletes.add(it) }
            }
            athletes.take(6).mapNotNull { athlete ->
                val id = athlete.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val name = athlete.optString("displayName").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val position = athlete.optJSONObject("position")?.optString("abbreviation").orEmpty()
                val photo = athlete.optJSONObject("headshot")?.optString("href")?.takeIf { it.isNotBlank() }
                val card = Pane(
                    id, league, name, position, athlete.optString("jersey").takeIf { it.isNotBlank() },
                    athlete.optInt("age").takeIf { it > 0 }, photo, teamName, teamAbbr, teamId, 0L,
                    emptyList(), emptyList(), null, null, null,
                )
                MediaItem(
                    "ath-$league-$id", name, "$position \u00b7 $teamName", "", emptyList<Any>(), photo ?: card.teamLogo,
                    photo ?: card.teamLogo, card.teamLogo, null, null, null, null, "athlete", null, emptyList<Any>(), card,
                    null, 0L, emptyList<Any>(), null, false,
                )
            }
        }
    }
}
