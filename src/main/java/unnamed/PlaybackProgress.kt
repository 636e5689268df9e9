package unnamed

/** How far a show has been watched: the season and episode last played and the fraction of it seen. */
class PlaybackProgress(
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val progress: Float,
) {
    /** HomeLibrary.kt's form (`SeasonProgressEntry(progress, season, number)`). */
    constructor(progress: Float, season: Int, number: Int) : this(season, number, progress)

    /** HomeLibrary.kt's name for [episode]. */
    val number: Int get() = episode
}

/** HomeLibrary.kt's name for a show's last-played progress. */
typealias SeasonProgressEntry = PlaybackProgress
