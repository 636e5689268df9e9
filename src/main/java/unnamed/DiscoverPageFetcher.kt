/*
 * Fetches one page of discover results as a JSON object. It uses the movie endpoint when mediaType
 * is 0 and the TV endpoint for any other value.
 */
package unnamed

import org.json.JSONObject

class DiscoverPageFetcher(
    private val queryParams: LinkedHashMap<String, String>,
    private val page: Int,
    private val mediaType: Byte
) {
    suspend fun fetch(): JSONObject? = if (mediaType.toInt() == 0) {
        val query = queryParams + ("page" to page.toString())
        // A thrown error, or a result that is not a JSONObject, becomes null. The added page entry
        // replaces any page key already in queryParams.
        runCatching { CollectionRepository.fetchJson("discover/movie", query) as JSONObject }.getOrNull()
    } else {
        val query = queryParams + ("page" to page.toString())
        runCatching { CollectionRepository.fetchJson("discover/tv", query) as JSONObject }.getOrNull()
    }
}
