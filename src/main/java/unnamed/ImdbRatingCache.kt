/*
 * Fetches IMDb ratings in the background and keeps them in a concurrent in-memory map, which can
 * also be saved to SharedPreferences. enqueue skips ids that are already cached or requested, adds
 * the rest to a pending set and starts one worker coroutine when none is active. The worker,
 * processQueue, takes pending ids in batches of up to 30 and asks ApiClient for their ratings. For
 * the ids ApiClient maps onward, it also asks IMDb GraphQL through fetchRatings, then stores the
 * merged results and puts back the ids the API reported missing. The pending set, the requested
 * set and fetchJob are read and changed only while holding this object's lock.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap as ProgressCache

/**
 * ImdbRatingCache - Batches GraphQL requests to get IMDb ratings efficiently.
 * Uses ApiClient as primary source, IMDb GraphQL as fallback.
 */
object ImdbRatingCache {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val ratingCache = ProgressCache<String, Double>()

    /** The IMDb scores fetched so far, by [cacheKey] (Java readers: the details header). */
    @JvmField
    val ratings: Map<String, Double> = ratingCache

    /** The cache key of an item's IMDb score. */
    @JvmStatic
    fun keyFor(item: MediaItem): String? = cacheKey(item)
    /**
     * Insertion order is kept, so batches are taken in the order ids were enqueued.
     */
    private val pendingIds = java.util.LinkedHashSet<String>()
    /**
     * Once an id is here, enqueue ignores it afterwards, even if no rating came back.
     */
    private val requestedIds = java.util.HashSet<String>()
    private var fetchJob: Job? = null
    /**
     * While null, ratings are kept only in memory.
     */
    var prefs: SharedPreferences? = null

    @Synchronized
    fun enqueue(id: String) {
        if (ratingCache.containsKey(id)) return
        if (requestedIds.contains(id)) return
        requestedIds.add(id)
        pendingIds.add(id)
        val job = fetchJob
        if (job != null && job.isActive) {
            return
        }
        fetchJob = scope.launch {
            processQueue()
        }
    }

    suspend fun processQueue() {
        // The pause lets several enqueue calls collect into one batch.
        delay(250)
        while (true) {
            val batch = synchronized(this) {
                val entries = pendingIds.take(30)
                pendingIds.removeAll(entries.toSet())
                // Clearing fetchJob under the same lock as enqueue means an id added after this
                // empty take finds no job and starts a new one.
                if (entries.isEmpty()) fetchJob = null
                entries
            }
            if (batch.isEmpty()) break

            // PRIMARY: Try ApiClient batch endpoint (returns ratings directly)
            val result = ApiClient.instance?.fetchRatingsBatch(batch)
            if (result != null) {
                // ApiClient returned valid response - use its data even if some are missing
                val merged = HashMap<String, Double>(result.existing)
                val requeue = result.missing

                // FALLBACK: For entries with a mapped IMDb id, try GraphQL
                val mappedEntries = batch.mapNotNull { id ->
                    result.keys[id]?.let { cacheKey -> cacheKey to id }
                }
                if (mappedEntries.isNotEmpty()) {
                    val mappedIds = mappedEntries.associate { it.first to it.second }
                    // Values from result.keys are sent to GraphQL, and the ratings come back keyed
                    // by them; mappedIds maps each one back to the queued id. A GraphQL rating
                    // overwrites the ApiClient one for the same id.
                    val graphRatings = fetchRatings(mappedIds.keys)
                    for ((imdbId, rating) in graphRatings) {
                        val orig = mappedIds[imdbId]
                        if (orig != null) {
                            merged[orig] = rating
                        }
                    }
                }
                val now = System.currentTimeMillis()
                val editor = prefs?.edit()
                for ((id, r) in merged) {
                    ratingCache.put(id, r)
                    // The stored value is the rating, a bar, then the current epoch millis, for
                    // example "8.3|" followed by now.
                    editor?.putString(id, "$r|$now")
                }
                editor?.apply()
                // Re-queue ids the API reported as missing
                if (requeue.isNotEmpty()) {
                    synchronized(this) {
                        // Requeued ids stay in requestedIds, so enqueue cannot add them twice;
                        // this loop picks them up after the 1500 ms pause.
                        requeue.forEach {
                            requestedIds.remove(it)
                            pendingIds.add(it)
                            requestedIds.add(it)
                        }
                    }
                }
                // Longer pause while ids are still missing
                delay(if (requeue.isNotEmpty()) 1500 else 150)
            } else {
                // ApiClient unavailable - wait before the next batch
                delay(2000)
            }
        }
    }

    fun fetchRatings(ids: Collection<String>): Map<String, Double> {
        return runCatching {
            // For example, ["tt0111161", "movie:5", "tt0111161"] becomes ["tt0111161"]; at most 40
            // ids are queried.
            val imdbIds = ids.filter { it.matches(Regex("^tt\\d{5,10}$")) }.distinct().take(40)
            if (imdbIds.isEmpty()) return emptyMap()
            val query = "query { titles(ids: [${imdbIds.joinToString(",") { "\"$it\"" }}]) { id ratingsSummary { aggregateRating } } }"
            val response = HttpClient3.request(
                "https://api.graphql.imdb.com/",
                mapOf(
                    "Content-Type" to "application/json",
                    "Accept" to "application/json",
                    "x-imdb-client-name" to "imdb-web-next",
                    "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36"
                ),
                0, "POST",
                JSONObject().put("query", query).toString().toByteArray(Charsets.UTF_8), 0L, 36
            )
            if (response.code != 200) return emptyMap()
            val data = JSONObject(String(response.body, Charsets.UTF_8))
            val data2 = data.optJSONObject("data") ?: return emptyMap()
            val titles = data2.optJSONArray("titles") ?: return emptyMap()
            val results = hashMapOf<String, Double>()
            for (i in 0 until titles.length()) {
                val item = titles.optJSONObject(i) ?: continue
                val id = item.optString("id")
                val summary = item.optJSONObject("ratingsSummary")
                val rating = summary?.optDouble("aggregateRating", Double.NaN) ?: Double.NaN
                // Titles with no rating or a rating of 0 are left out.
                if (!rating.isNaN() && rating > 0.0) {
                    results[id] = rating
                }
            }
            return results
        }.getOrElse { emptyMap() }
    }

    /**
     * For example, tmdbId 550 with type "movie" gives "movie:550"; a null tmdbId or any type other
     * than movie or tv gives null.
     */
    fun cacheKey(item: MediaItem): String? {
        val id = item.tmdbId ?: return null
        return when (item.mediaType) {
            "movie" -> "movie:$id"
            "tv" -> "tv:$id"
            else -> return null
        }
    }
}
