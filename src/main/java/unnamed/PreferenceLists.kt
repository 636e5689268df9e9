package unnamed

/** A list kept in one preference string ("en" or "en,fr"), as SubtitleCategoryLoader reads prefSubtitle. */
object PreferenceLists {
    fun parse(value: String): List<String> = value.split(',').map { it.trim() }
}
