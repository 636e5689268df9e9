package unnamed

/** How far a show has been watched: the season and episode last played and the fraction of it seen. */
class PlaybackProgress(
    val season: Int,
    val episode: Int,
    val progress: Float,
)
