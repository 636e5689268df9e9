/*
 * Builds a movie discover request from a DiscoverQuery, runs it through CollectionRepository's
 * mutex-guarded client and maps the results into one poster MediaRow with the query's id. Any
 * exception along the way gives null instead of a row.
 */
package unnamed

import unnamed.CollectionRepository.findCachedIdByName
import unnamed.CollectionRepository.httpClient
import unnamed.CollectionRepository.runWithMutex
import unnamed.CollectionRepository.toMediaItem as mediaFromJson
import unnamed.CollectionRepository.toObjects as toJsonObjects

class DiscoverMoviesJob(private val baseQuery: DiscoverQuery) {
    suspend operator fun invoke(): MediaRow? {
        return runCatching {
            val p = newHeaderMap()
            p["sort_by"] = baseQuery.sortBy
            // The vote-count floor is fixed at 60 whatever the query holds.
            p["vote_count.gte"] = "60"
            // an unresolved keyword yields no row at all
            baseQuery.keyword?.let { kwName ->
                p["with_keywords"] = (findCachedIdByName(kwName) ?: return null).toString()
            }
            baseQuery.genres?.let { p["with_genres"] = it }
            val res = runWithMutex(
                httpClient,
                ServerInfoRequest(copyHeaders(p))
            )
            // Results that mediaFromJson maps to null are dropped, so the row can hold fewer items
            // than the response.
            toJsonObjects(res.optJSONArray("results"))
                .mapNotNull { mediaFromJson(it, "movie", baseQuery.id) }
                .let { MediaRow(baseQuery.id, baseQuery.title, ImageType.Poster, it) }
        }.getOrNull()
    }
}
