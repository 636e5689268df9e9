package unnamed

/**
 * A title found by the subtitle category search (SubtitleCategoryLoader: SubtitleCat's
 * titles when OpenSubtitles had nothing): its name, id, the site that lists it, its key, and the
 * load of its subtitles (one result per language).
 */
class SubtitleCategory(
    @JvmField val name: String,
    @JvmField val id: String,
    @JvmField val source: String,
    @JvmField val key: String,
    @JvmField val load: suspend () -> List<SubtitleResult>,
)
