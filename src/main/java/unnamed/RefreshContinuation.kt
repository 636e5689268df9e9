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
 * per athlete with its card, ranked, at most five per team (six for the NFL).
 */
object TrendingLoader {
    /** Each followed team's roster panes, by the first commit's TeamRosterLambda (league label as its fallback name). */
    suspend fun load(teams: List<String>): List<MediaItem> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        teams.flatMap { key ->
            val league = key.substringBefore(':')
            val teamId = key.substringAfter(':', "")
            // The leagues whose athletes the first commit scores (EspnApi.leagueIds, by the key's league label).
            val sport = EspnApi.leagueIds[league] ?: return@flatMap emptyList<MediaItem>()
            if (teamId.isEmpty()) return@flatMap emptyList<MediaItem>()
            TeamRosterLambda(sport, teamId, league).invoke(this)
        }
    }
}
