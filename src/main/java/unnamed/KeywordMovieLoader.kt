/*
 * Builds a list of movie items from paged discover queries made through CollectionRepository. The
 * query filters on a keyword id, or on just the caller's keywordMap when the keyword is blank. It
 * retries with lower vote-count floors. Each tier fetches its pages in parallel, turns the results
 * into MediaItem objects, drops repeated ids, caps the list at maxCount and can reorder it by
 * release date. It stops at the first tier that leaves 8 or more items. The kept list is then
 * enriched in parallel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

class KeywordMovieLoader(
    private val keyword: String,
    private val maxCount: Int,
    private val keywordMap: Map<String, String>,
    private val shuffled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): List<MediaItem> {
        var keywordId: Int? = null
        if (!keyword.isBlank()) {
            // A keyword that is not blank but resolves to no id ends the load with an empty list.
            keywordId = CollectionRepository.findIdByName(keyword) ?: return emptyList()
        }
        // Ceiling division at 20 results per page: maxCount 45 gives (45+19)/20 = 3 pages, and
        // maxCount 0 gives 0 pages, so nothing is fetched.
        val pageCount = (maxCount + 19) / 20
        // Lower the vote-count floor until enough titles are found
        val tiers = listOf("200", "60", "15")
        var result: List<MediaItem> = emptyList()
        for (tier in tiers) {
            val acc = ArrayList<Pair<MediaItem, String>>()
            val baseParams = mapOf(
                Pair("sort_by", "vote_count.desc"),
                Pair("vote_count.gte", tier),
                Pair("include_adult", "false")
            )
            val activeParams: Map<String, String> = if (keywordId != null) {
                Collections.singletonMap("with_keywords", keywordId.toString())
            } else {
                emptyMap()
            }
            // Later puts win, so a keywordMap entry overrides the base params and with_keywords
            // when keys clash.
            val mergedParams = LinkedHashMap<String, String>(baseParams)
            mergedParams.putAll(activeParams)
            mergedParams.putAll(keywordMap)
            val pageFetchers = (1..pageCount).map { pageNum ->
                scope.async { CollectionRepository.discoverPage(mergedParams, pageNum) }
            }
            // Pages that came back null are skipped instead of failing the tier.
            val pageResults = pageFetchers.awaitAll().filterNotNull()
            val allRaw = ArrayList<JSONObject>()
            for (pageJson in pageResults) {
                allRaw.addAll(CollectionRepository.parseResults(pageJson.optJSONArray("results")))
            }
            for (raw in allRaw) {
                val label = "ch-" + if (keyword.isBlank()) {
                    keywordMap.values.joinToString("")
                } else {
                    keyword
                }
                val media = CollectionRepository.toMediaItem(raw, "movie", label)
                if (media != null) {
                    val releaseDate = CollectionRepository.stringOrNull("release_date", raw) ?: ""
                    acc.add(Pair(media, releaseDate))
                }
            }
            val seenIds = HashSet<Any>()
            val deduped = ArrayList<Pair<MediaItem, String>>()
            for (pair in acc) {
                // Keeps the first item seen for each tmdbId, in fetch order.
                if (seenIds.add(pair.first.tmdbId)) {
                    deduped.add(pair)
                }
            }
            var sliced: List<Pair<MediaItem, String>> = deduped.take(maxCount)
            if (shuffled) {
                // When shuffled is set, the capped slice is ordered by release-date text,
                // descending. Missing dates became "" and sort last. Ties fall back to tmdbId
                // order.
                val comparator = compareByDescending<Pair<MediaItem, String>> { it.second } then
                    compareBy { it.first.tmdbId }
                sliced = sliced.sortedWith(comparator)
            }
            val finalAcc = ArrayList<MediaItem>(sliced.size)
            for (p in sliced) {
                finalAcc.add(p.first)
            }
            result = finalAcc
            // Each tier overwrites result, so if no tier reaches 8 items the last tier's list is
            // returned.
            if (finalAcc.size >= 8) break
        }

        // Each item is enriched with its index, and awaitAll keeps the original order.
        return result.mapIndexed { idx, item ->
            scope.async { CollectionRepository.enrich(idx, item) }
        }.awaitAll()
    }
}
