package unnamed

/** A thumbs rating of a title (HomeLibrary.rated): 1 up, -1 down, and when it was given. */
data class RatingEntry(
    @JvmField val item: MediaItem,
    @JvmField val rating: Int,
    @JvmField val at: Long,
) {
    /** HomeLibrary.kt's name for [rating]. */
    val value: Int get() = rating
}

/** HomeLibrary.kt's name for the rating entry. */
typealias RatedEntry = RatingEntry
