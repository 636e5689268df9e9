package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONArray
import org.json.JSONObject

/*
 * The names the sports files (RefreshJob, SportsChannelLoader, TeamRosterLambda) use for
 * members the tree has under other names or in another form.
 */

/** The team picker's teams, every league's (fetchTeams; a league that fails lists none), into the page's state. */
suspend fun EspnApi.loadTeams(into: androidx.compose.runtime.MutableState<List<TeamSummary>>) {
    into.value = leagues.flatMap { league ->
        try {
            fetchTeams(league.name)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }
}

/** RefreshJob's name: two feed entries are the same channel (StreamRepository.isSameChannel). */
fun StreamRepository.sameChannel(first: FeedEntry, second: FeedEntry): Boolean = isSameChannel(first, second)

/** SportsChannelLoader's name for a sports item's game (NAMES: eventStatus -> game). */
val MediaItem.event: LiveState? get() = game

/** The game's start time (ESPN "date"). */
val LiveState.startMillis: Long get() = startTimeMillis

/** The game is over (ESPN state "post"). */
fun LiveState.isFinished(): Boolean = isFinal()

/** TeamRosterLambda's name for the NFL positions its rosters keep (EspnApi.positions). */
val EspnApi.nflPositions: Set<String> get() = positions

/** TeamRosterLambda's name for a team's fallback colours (TeamColors.colorsFor). */
fun TeamColors.forName(name: String): List<PackedColor> = colorsFor(name)

/**
 * TeamRosterLambda's two-argument form of EspnApi's private JSONObject.optNonBlank: the value of
 * [key], or null for a missing key, a JSON null, a blank value or the text "null".
 */
fun EspnApi.optNonBlank(key: String, obj: JSONObject): String? =
    obj.takeIf { !it.isNull(key) }?.optString(key)?.takeUnless { it.isBlank() || it == "null" }

/** The two-argument form of EspnApi's private JSONArray?.toObjectList: the array's objects; null gives none. */
fun EspnApi.toObjectList(array: JSONArray?): List<JSONObject> {
    if (array == null) {
        return emptyList()
    }
    val result = mutableListOf<JSONObject>()
    for (index in 0 until array.length()) {
        array.optJSONObject(index)?.let { result.add(it) }
    }
    return result
}

/**
 * SportsChannelLoader's event fetch: every league's current ESPN scoreboard
 * (`site.api.espn.com/apis/site/v2/sports/<path>/scoreboard`), each event read by parseGame; a
 * league whose scoreboard fails gives no events.
 */
suspend fun EspnApi.fetchEvents(): List<MediaItem> = kotlinx.coroutines.coroutineScope {
    leagues.map { league ->
        async(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                val root = JSONObject(CollectionRepository.fetchJson("https://site.api.espn.com/apis/site/v2/sports/${league.path}/scoreboard"))
                toObjectList(root.optJSONArray("events")).mapNotNull { event -> with(EspnApi) { event.parseGame(league) } }
            }.getOrDefault(emptyList())
        }
    }.awaitAll().flatten()
}

/**
 * SportsChannelLoader's enrichment of one game: its streams from the live-sports schedule
 * (StreamRepository.loadStreams matches the schedule's entries to the game's teams and start) as
 * the item's feeds. A finished game, or one the schedule has no streams for, stays as it is.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun EspnApi.enrich(item: MediaItem, now: Long): MediaItem {
    if (item.event?.isFinished() == true) return item
    val feeds = runCatching { StreamRepository.loadStreams(item) }.getOrDefault(emptyList())
    return if (feeds.isEmpty()) item else item.copy(feeds = feeds)
}

/** SportsChannelLoader's named form of the MediaRow constructor (imported by name there). */
object SportsRows {
    fun MediaRow(id: String, title: String, imageType: ImageType, items: List<*>): MediaRow =
        unnamed.MediaRow(id, title, imageType, items)

    /** TeamRosterLambda's athlete tile (imported there as `Pane`): a MediaItem of type "athlete" holding the card. */
    fun athleteTile(
        id: String, title: String, subtitle: String, description: String, colors: List<*>,
        posterUrl: String, wideUrl: String, backdropUrl: String, athlete: Pane?,
    ): MediaItem = unnamed.MediaItem(
        id, title, subtitle, description, colors, posterUrl, wideUrl, backdropUrl, null, null, null, null,
        "athlete", null, emptyList<Any>(), athlete, null, 0L, emptyList<Any>(), null, false,
    )
}

/** TeamRosterLambda's ESPN GET (EspnApi's own fetchBody is private): the body of [url], on IO. */
suspend fun EspnApi.fetchBody(url: String): String =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { CollectionRepository.fetchJson(url) }

/**
 * TeamRosterLambda's form of EspnApi's private String.parseColor: a six-digit hex team colour
 * (a leading "#" allowed) as an opaque colour, near-black ones as the dark fallback 0xFF3A3F4B;
 * anything else (or null) gives null.
 */
fun EspnApi.parseColor(hex: String?): PackedColor? {
    val digits = hex?.removePrefix("#") ?: return null
    if (digits.length != 6) return null
    return runCatching {
        val parsed = androidx.compose.ui.graphics.Color(("FF$digits").toLong(16))
        if (parsed.red + parsed.green + parsed.blue < 0.25f) androidx.compose.ui.graphics.Color(0xFF3A3F4B) else parsed
    }.getOrNull()
}

/** TeamRosterLambda's names on an athlete card: its season stats, fantasy points per game, detail line and photo. */
val Pane.stats: List<Pair<String, String>> get() = seasonStats

fun Pane.pointsPerGame(): Double? = averagePoints()

val Pane.detail: String get() = roleDetail

val Pane.imageUrl: String? get() = headshotUrl

/** The athlete data carries no description of its own: TeamRosterLambda then writes one. */
val Pane.description: String? get() = null
