package unnamed

/**
 * One watch in the history (HomeLibrary.history): the title, when, its label (e.g. an episode
 * code) and whether it was watched to the end.
 */
data class HistoryEntry(
    @JvmField val item: MediaItem,
    @JvmField val at: Long,
    @JvmField val label: String,
    @JvmField val completed: Boolean,
) {
    /** HomeLibrary.kt's name for [completed]. */
    val done: Boolean get() = completed
}
