package unnamed

import org.json.JSONObject

/**
 * The reviews of a TMDB title's details (the `reviews` that CollectionRepository.fetchDetails
 * appends to the request) as the detail page's Reviews section shows them ([ScoreSection]: the author
 * line, the reviewer's score out of 10 or null, the review text). Reviews without text are left out.
 */
object TmdbReviews {
    @JvmStatic
    fun of(details: JSONObject): List<ScoreSection> =
        CollectionRepository.toObjects(details.optJSONObject("reviews")?.optJSONArray("results")).mapNotNull {
            val text = it.optString("content").trim()
            if (text.isEmpty()) return@mapNotNull null
            val author = it.optJSONObject("author_details")
            val rating = if (author == null || author.isNull("rating")) null else author.optDouble("rating")
            ScoreSection("A review by " + it.optString("author"), rating, text)
        }
}
