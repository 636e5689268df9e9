/*
 * Builds one MediaRow for an item through one of two loaders, picked by the variant byte. Each
 * loader first fetches an optional image path, and a failure there only leaves the image null. It
 * then fetches the main list, and a failure there reaches invoke, which turns the whole result
 * into null.
 */
package unnamed

import org.json.JSONObject

class CreditsLoader(
    private val name: String,
    private val subtitle: String,
    private val itemId: Int,
    private val variant: Byte
) {
    /**
     * Variant 0 uses the directing-credits path; every other byte value, including negatives, uses
     * the results path.
     */
    suspend operator fun invoke(): MediaRow? = try {
        when (variant.toInt()) {
            0 -> loadDirected()
            else -> loadLogoResults()
        }
    } catch (e: Throwable) {
        null
    }

    private suspend fun loadDirected(): MediaRow? {
        val profileUrl = runCatching {
            val j = TmdbApi.runWithMutex(
                TmdbApi.httpClient,
                RequestBlock(itemId, null, 1)
            ) as JSONObject
            TmdbApi.jsonString("profile_path", j)?.let { "https://image.tmdb.org/t/p/w185$it" }
        }.getOrNull()

        val credits = TmdbApi.runWithMutex(
            TmdbApi.httpClient,
            RequestBlock(itemId, null, 0)
        ) as JSONObject

        // Sorting before distinctBy means each repeated movie id keeps its entry with the highest
        // vote_count, since distinctBy keeps the first occurrence; take(20) then caps the row.
        val directed = TmdbApi.toJsonObjects(credits.optJSONArray("crew"))
            .filter { TmdbApi.jsonString("job", it) == "Director" && TmdbApi.jsonString("poster_path", it) != null }
            .sortedWith(compareByDescending { it.optInt("vote_count") })
            .distinctBy { it.optInt("id") }
            .take(20)

        // Entries that toMediaItem maps to null are dropped, so the row can hold fewer than 20
        // items.
        val items = directed.mapNotNull { TmdbApi.toMediaItem(it, "movie", name) }
        return MediaRow(
            name,
            "Directed by $subtitle",
            ImageType.Poster,
            items,
            profileUrl
        )
    }

    private suspend fun loadLogoResults(): MediaRow {
        val logoUrl = runCatching {
            val j = TmdbApi.runWithMutex(
                TmdbApi.httpClient,
                RequestBlock(itemId, null, 3)
            ) as JSONObject
            TmdbApi.jsonString("logo_path", j)?.let { "https://image.tmdb.org/t/p/w185$it" }
        }.getOrNull()

        val results = TmdbApi.runWithMutex(
            TmdbApi.httpClient,
            RequestBlock(itemId, null, 2)
        ) as JSONObject
        val items = TmdbApi.toJsonObjects(results.optJSONArray("results")).mapNotNull { TmdbApi.toMediaItem(it, "movie", name) }
        return MediaRow(
            name,
            subtitle,
            ImageType.Poster,
            items,
            logoUrl,
            true
        )
    }

}
