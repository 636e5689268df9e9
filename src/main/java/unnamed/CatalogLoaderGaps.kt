package unnamed

import java.time.LocalDate

/**
 * The discover request of CachedListLoader: one page of TMDB movies, optionally sorted by
 * [sortBy] (TMDB's default order when null), with at least [minVotes] votes, released from the
 * start of [fromYear] to the end of [toYear], in all of [genreIds], adult titles only when
 * [includeAdult].
 */
class FetchListRequest(
    @JvmField val page: Int,
    @JvmField val sortBy: String?,
    @JvmField val minVotes: Int?,
    @JvmField val fromYear: Int?,
    @JvmField val toYear: Int?,
    @JvmField val genreIds: List<Int>,
    @JvmField val includeAdult: Boolean,
)

/** The movies of one discover page ([FetchListRequest]); a failed request throws. */
suspend fun fetchList(request: FetchListRequest): List<MediaItem> {
    val params = LinkedHashMap<String, String>()
    params["page"] = request.page.toString()
    params["include_adult"] = request.includeAdult.toString()
    request.sortBy?.let { params["sort_by"] = it }
    request.minVotes?.let { params["vote_count.gte"] = it.toString() }
    request.fromYear?.let { params["primary_release_date.gte"] = "$it-01-01" }
    request.toYear?.let { params["primary_release_date.lte"] = "$it-12-31" }
    if (request.genreIds.isNotEmpty()) params["with_genres"] = request.genreIds.joinToString(",")
    val json = CollectionRepository.fetchJson("discover/movie", params)
    return CollectionRepository.toObjects(json.optJSONArray("results"))
        .mapNotNull { CollectionRepository.toMediaItem(it, "movie", "list") }
}

/**
 * A catalogue row as SourceLookup looks it up: its id, its title and its category (a movie
 * category's name holds "movie").
 */
class CatalogRow(@JvmField val id: String, @JvmField val title: String, @JvmField val category: String)

/**
 * [info]'s release-calendar row: the titles of [type] ("movie", else shows) that come out
 * from today on, soonest first (TMDB discover by release date, [extra] added), as a poster row
 * under the row's id and title; no such title gives null. A failed request throws.
 */
suspend fun CollectionRepository.fetchReleaseCalendar(info: CatalogRow, type: String, extra: Map<String, String>): MediaRow? {
    val movie = type == "movie"
    val dateKey = if (movie) "primary_release_date" else "first_air_date"
    val json = fetchJson(
        if (movie) "discover/movie" else "discover/tv",
        mapOf("$dateKey.gte" to LocalDate.now().toString(), "sort_by" to "$dateKey.asc") + extra,
    )
    val items = toObjects(json.optJSONArray("results")).mapNotNull { toMediaItem(it, if (movie) "movie" else "tv", info.id) }
    return if (items.isEmpty()) null else MediaRow(info.id, info.title, ImageType.Poster, items)
}
