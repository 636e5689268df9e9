package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A filter set of a recommendation query: its [id] (part of the cache key) and the TMDB params it adds. */
class RecommendationFilters(@JvmField val id: String, @JvmField val params: Map<String, String>)

/** A recommendation query (RecommendationCoroutine's loadRecommendations): free [text] under [filters]. */
class RecommendationQuery(@JvmField val text: String, @JvmField val filters: RecommendationFilters)

/** One cached recommendation result: when it was stored and its titles. */
class CachedRecommendations(@JvmField val updatedAt: Long, @JvmField val items: List<MediaItem>)

/**
 * The recommendation queries' cache ("filters|text|next" -> result) and the last load's
 * outcome flags (fromCache, failed), as loadRecommendations keeps them.
 */
object RecommendationResults {
    @JvmField
    val status = FailureFlag()

    @JvmField
    val results = ConcurrentHashMap<String, CachedRecommendations>()
}

/**
 * The titles a recommendation query finds: TMDB's multi search for its text with the
 * filters' params, movies and shows only (tagged "rec"). A failed request throws.
 */
suspend fun queryRecommendations(prompt: RecommendationQuery): List<MediaItem> {
    val json = CollectionRepository.fetchJson("search/multi", mapOf("query" to prompt.text) + prompt.filters.params)
    return CollectionRepository.toObjects(json.optJSONArray("results")).mapNotNull { result ->
        val type = result.optString("media_type")
        if (type == "movie" || type == "tv") CollectionRepository.toMediaItem(result, type, "rec") else null
    }
}
