package unnamed

/**
 * A movie row built from discover ([DiscoverMoviesJob]): the row's id and title, the sort order,
 * and an optional keyword name and genre ids ("28,12", or "28|12" for any of them).
 */
class DiscoverQuery(
    val id: String,
    val title: String,
    val sortBy: String,
    val keyword: String?,
    val genres: String?,
)
