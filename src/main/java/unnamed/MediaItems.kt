package unnamed

/**
 * The Kotlin callers' forms of the Java [MediaItem] (a data class in Kotlin's eyes): `copy` with
 * named arguments, `subtitle` for the meta line and `kids` for kidSafe.
 */
fun MediaItem.copy(
    id: String = this.id,
    title: String = this.title,
    subtitle: String = this.meta,
    description: String = this.description,
    colors: List<*> = this.colors,
    posterUrl: String = this.posterUrl,
    wideUrl: String = this.wideUrl,
    backdropUrl: String = this.backdropUrl,
    badge: String? = this.badge,
    progress: Float? = this.progress,
    rating: Double? = this.rating,
    tmdbId: Int? = this.tmdbId,
    mediaType: String? = this.mediaType,
    game: LiveState? = this.game,
    stack: List<*> = this.stack,
    athlete: Pane? = this.athlete,
    streamId: String? = this.streamId,
    startMillis: Long = this.startMillis,
    feeds: List<*> = this.feeds,
    year: Int? = this.year,
    kids: Boolean = this.kidSafe,
): MediaItem = MediaItem(
    id, title, subtitle, description, colors, posterUrl, wideUrl, backdropUrl, badge, progress, rating, tmdbId,
    mediaType, game, stack, athlete, streamId, startMillis, feeds, year, kids,
)

val MediaItem.subtitle: String get() = meta

val MediaItem.kids: Boolean get() = kidSafe

/** Simple mode (the kids' mode) keeps only the items marked safe for it: kidSafe. */
val MediaItem.simpleSafe: Boolean get() = kidSafe

/**
 * The Kotlin callers' named-argument form of the MediaItem constructor (HomeLibrary's tiles);
 * what they leave out takes the Java constructor's defaults (no game, stack, athlete, stream or
 * feeds).
 */
fun MediaItem(
    id: String,
    title: String,
    subtitle: String = "",
    description: String = "",
    colors: List<*> = emptyList<Any>(),
    posterUrl: String = "",
    wideUrl: String = "",
    backdropUrl: String = "",
    badge: String? = null,
    progress: Float? = null,
    rating: Double? = null,
    tmdbId: Int? = null,
    mediaType: String? = null,
    year: Int? = null,
    simpleSafe: Boolean = false,
): MediaItem = MediaItem(
    id, title, subtitle, description, colors, posterUrl, wideUrl, backdropUrl, badge, progress, rating, tmdbId,
    mediaType, null, emptyList<Any>(), null, null, 0L, emptyList<Any>(), year, simpleSafe,
)
