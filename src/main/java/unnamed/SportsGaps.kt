package unnamed

import org.json.JSONArray
import org.json.JSONObject

/*
 * (sports6) The names the sports files (RefreshJob, SportsChannelLoader, TeamRosterLambda) use for
 * members the tree has under other names or in another form.
 */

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
