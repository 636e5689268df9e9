/*
 * Loads discover results for movies or TV, chosen by a byte, and converts each result object into
 * a MediaItem that carries a region tag.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal class DiscoverListLoader(
    private val params: Map<String, String>,
    private val region: String,
    private val kind: Byte
) {
    suspend fun load(): List<MediaItem> {
        val uri = if (kind.toInt() == 0) "discover/movie" else "discover/tv"
        val type = if (kind.toInt() == 0) "movie" else "tv"
        // For kind 0 and region "US" the tag is "br-m-US"; for any other kind it is "br-t-US".
        val tag = "br-" + (if (kind.toInt() == 0) "m-" else "t-") + region

        // Any failure, a non-JSONObject result included, yields an empty list; results that fail
        // conversion are dropped.
        return runCatching {
            val result = CollectionRepository.fetchDiscover(uri, params)

            val json = result as JSONObject
            val objs = CollectionRepository.toObjects(json.optJSONArray("results") as JSONArray?)
            val mapped = objs.mapNotNull { CollectionRepository.toMediaItem(it, type, tag) }
            mapped
        }.getOrDefault(emptyList())
    }
}
