package unnamed

import androidx.compose.ui.graphics.Color

/*
 * The ESPN models and helpers EspnApi.kt names that the tree did not have: its league tables'
 * entries, the fallback team colours, the team record as a summary and the named-argument form of
 * the Java MediaItem constructor it calls.
 */

/** A league the app lists: its ESPN path ("football/nfl") and display label ("NFL"). */
data class LeagueEntry(
    @JvmField val path: String,
    @JvmField val name: String,
)

/**
 * A league of the sports rows: how many events it lists at most, its ESPN path, its label, and
 * whether its scoreboard goes by day (false: by week or by event).
 */
data class LeagueInfo(
    @JvmField val maxItems: Int,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val daily: Boolean,
)

/**
 * Colours for a team or an event that ESPN gives none for: a gradient of two shades of one hue,
 * the hue taken from the name, so the same name always gets the same colours.
 */
object TeamColors {
    @JvmStatic
    fun colorsFor(name: String): List<PackedColor> {
        val hue = Math.floorMod(name.hashCode(), 360).toFloat()
        return listOf(Color.hsl(hue, 0.45f, 0.32f), Color.hsl(hue, 0.45f, 0.16f))
    }
}

/** The team's record summary ("10-3"), as EspnApi reads it. */
val TeamInfo.summary: String? get() = record

/**
 * EspnApi's named form of the MediaItem constructor for a sports item: the meta line (league and
 * time or LIVE), the image, source and link URLs (MediaItem's poster, wide and backdrop URLs, in
 * that order), the start time and the live game.
 */
fun MediaItem(
    id: String,
    title: String,
    timeText: String,
    description: String,
    colors: List<*>,
    imageUrl: String,
    source: String,
    href: String,
    badge: String?,
    startMillis: Long = 0L,
    liveState: LiveState? = null,
): MediaItem = MediaItem(
    id, title, timeText, description, colors, imageUrl, source, href, badge, null, null, null,
    null, liveState, emptyList<Any>(), null, null, startMillis, emptyList<Any>(), null, false,
)
