package unnamed

import androidx.compose.ui.graphics.Color

/** A saved position of the home screen (kept by HomeLibrary while another screen is open). */
class ScreenSnapshot

/** A list's scroll position: the first visible item and its offset. */
data class ListPosition(@JvmField val index: Int, @JvmField val offset: Int)

/** A pending "continue here" prompt (playback handed over from another device). */
class HandoffPrompt

/** Where a focused item settles in a TV row or column: the parent's and the child's pivot, in px. */
data class PivotOffsets(@JvmField val parentPivot: Float, @JvmField val childPivot: Float)

/** A remembered list state of a home row or tab, with the pivot its focused item settles at. */
class PivotScroller(@JvmField val pivotOffsets: PivotOffsets) : SourceContext()

/**
 * Reports My List changes between the libraries that share the store (one per profile screen): a
 * change made through one reloads the stored state of the one that listens.
 */
object MyListBridge {
    @JvmField
    var listener: (() -> Unit)? = null

    @JvmStatic
    fun notifyChanged(item: MediaItem, added: Boolean) {
        listener?.invoke()
    }
}

/** The Sports tab's own look (the team-picker tile). */
object SportsTheme {
    @JvmField
    val accent: PackedColor = Color(0xFF1E88E5)
}

/** Kotlin's named-argument copy of the Java [MediaRow]. */
fun MediaRow.copy(
    id: String = this.id,
    title: String = this.title,
    style: ImageType = this.style,
    items: List<*> = this.items,
    logoUrl: String? = this.logoUrl,
    logoOnLight: Boolean = this.logoOnLight,
): MediaRow = MediaRow(id, title, style, items, logoUrl, logoOnLight)

/** The live stream an item plays (a live channel's stream id); null for titles. */
val MediaItem.liveStream: String? get() = streamId

/** HomeLibrary's name of a sports item's athlete card. */
val MediaItem.player: Pane? get() = athlete

/** HomeLibrary's name of a team's logo. */
val TeamInfo.logo: String? get() = logoUrl

