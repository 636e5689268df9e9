/*
 * Finds a requested episode's streams on the site and returns them as StreamLink values. Up to
 * four query variants built from the source titles are searched in parallel, and the hits are
 * merged by slug. Extras are dropped for TV formats, and what remains is scored by word overlap
 * with the titles. The best match's episode page is fetched, and its DUB list, then its SUB list,
 * is resolved to streams. Every failure to match or fetch ends in an empty list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

private suspend fun CoroutineScope.fetchEpisodes(request: EpisodeRequest): List<StreamLink> {
    val source = request.source
    val queries = source.titles
    // The second title comes first, then the first; e.g. titles [A, B, C] give [B, A], and missing
    // entries are dropped.
    val primaryTitles = listOfNotNull(queries.getOrNull(1), queries.firstOrNull())
    val strippedTitles = arrayListOf<String>()
    val primaryIter = primaryTitles.iterator()
    while (primaryIter.hasNext()) {
        // Keeps only the text before the first colon, e.g. "Title: Part 2" becomes "Title", giving
        // a broader query.
        strippedTitles.add(primaryIter.next().substringBefore(":").trim())
    }
    // Titles from index 3 onward are appended, so the third title is never queried.
    val rawCombined = primaryTitles + strippedTitles + queries.drop(3)
    val combined = rawCombined
    val filtered = arrayListOf<String>()
    val iter = combined.iterator()
    while (iter.hasNext()) {
        val q = iter.next()
        // Queries shorter than three characters are dropped.
        if (q.length >= 3) {
            filtered.add(q)
        }
    }
    val chunks = filtered.distinct()
    // distinct keeps first-seen order, so at most the first four unique variants are searched.
    val uniqueChunks = chunks.take(4)
    val candidates = linkedMapOf<String, AnimeSearchResult>()
    val deferreds = uniqueChunks.map { chunk ->
        async { AnimeAv1Client.search(chunk) }
    }
    // If any search throws, awaitAll throws, so no partial set of hits is used.
    val results = deferreds.awaitAll()
    val resultsIter = results.iterator()
    while (resultsIter.hasNext()) {
        val result = resultsIter.next()
        result.forEach { c ->
            candidates.putIfAbsent(c.slug, c)
        }
    }
    val type = source.format
    val queries2 = source.titles
    // Only TV and TV_SHORT entries reject titles matching the extras pattern; other formats keep
    // every candidate.
    val isTv = type == "TV" || type == "TV_SHORT"
    val extrasPattern = Regex("(ovas?|specials?|recap|movie|film)\\b", RegexOption.IGNORE_CASE)
    val filteredByBadKeyword = candidates.values.filter { c ->
        if (isTv && extrasPattern.containsMatchIn(c.title)) {
            false
        } else {
            true
        }
    }
    // Best token overlap with any title; at least 80% is required
    val scoredCandidates = filteredByBadKeyword.mapNotNull { c ->
        val tokens = AnimeAv1Client.tokenize(c.title)
        val bestOverlap: Int? = if (tokens.isNotEmpty()) {
            var best = 0.0
            for (query in queries2) {
                val queryTokens = AnimeAv1Client.tokenize(query)
                if (queryTokens.isNotEmpty()) {
                    best = maxOf(
                        best,
                        (tokens intersect queryTokens).size.toDouble() / maxOf(tokens.size, queryTokens.size)
                    )
                }
            }
            // Score is the overlap percentage minus the title's token count, so shorter titles win
            // ties. E.g. 3 title tokens all in a 3-token query give 1.0, scored 100 - 3 = 97. A
            // 4-token title sharing 3 gives 0.75 and is dropped.
            if (best >= 0.8) (best * 100.0).toInt() - tokens.size else null
        } else {
            null
        }
        if (bestOverlap != null) c to bestOverlap else null
    }
    var bestScored: Pair<AnimeSearchResult, Int>? = null
    if (scoredCandidates.isNotEmpty()) {
        var maxOverlap = scoredCandidates[0].second
        var maxIdx = 0
        val scoredIter = scoredCandidates.iterator()
        var index = -1
        while (scoredIter.hasNext()) {
            val scored = scoredIter.next()
            index++
            val curOverlap = scored.second
            // Strict comparison keeps the earliest candidate among equal scores.
            if (maxOverlap < curOverlap) {
                maxOverlap = curOverlap
                maxIdx = index
            }
        }
        bestScored = scoredCandidates[maxIdx]
    }
    // With no candidate reaching the threshold, no page is fetched.
    val bestMatch = bestScored?.first ?: run {
        queries2.firstOrNull().toString()
        return emptyList()
    }
    var episode = 1
    // Movies and single-episode entries always use episode 1; a null episode count uses the
    // requested episode.
    if (type != "MOVIE") {
        val episodeCount = source.episodeCount
        if (episodeCount == null || episodeCount != 1) {
            episode = request.episode
        }
    }
    val url = "https://animeav1.com/media/" + bestMatch.slug + "/" + episode
    // A page that cannot be fetched yields no links.
    val html = AnimeAv1Client.fetchPage(url) ?: return emptyList()
    val result = arrayListOf<StreamLink>()
    val langs = listOf("DUB", "SUB")
    val langsIter = langs.iterator()
    while (langsIter.hasNext()) {
        val lang = langsIter.next()
        // The lazy group stops at the first closing bracket, and DOT_MATCHES_ALL lets it span
        // lines; a missing block skips to the next language.
        val pat = Regex(lang + ":\\[(.*?)\\]", RegexOption.DOT_MATCHES_ALL)
        val group1 = pat.find(html)?.groupValues?.get(1) ?: continue
        // Collects each quoted url value inside the language block, dropping blank ones.
        val urls = Regex("url:\"([^\"]+)\"").findAll(group1)
            .map { it.groupValues[1] }
            .filter { it.isNotBlank() }
            .toList()
        if (urls.isNotEmpty()) {
            val resolved = StreamExtractor.resolve(urls, "https://animeav1.com/", "https://animeav1.com")
            resolved.forEach { stream ->
                result += StreamLink(
                    url = stream.url,
                    player = null,
                    isM3U8 = stream.isM3U8,
                    label = stream.label,
                    quality = stream.quality
                )
            }
            // DUB is tried first; once it yields streams, SUB is skipped.
            if (result.isNotEmpty()) {
                queries2.firstOrNull().toString()
                break
            }
        }
    }
    return result
}

// An anime episode lookup is SearchQuery2 (the AniList entry and the episode); its entry is read
// here with typed titles, its format and its episode count.
private typealias EpisodeRequest = SearchQuery2

private class AnimeSource(val titles: List<String>, val format: String?, val episodeCount: Int?)

@Suppress("UNCHECKED_CAST")
private val SearchQuery2.source: AnimeSource
    get() = AnimeSource((anime.titles as List<Any?>).filterIsInstance<String>(), anime.format, anime.episodes)

// The animeav1 site: its catalogue search is SiteScraper kind 1 (LinkMapper 18 hits), its pages
// AuthSession's; a title's tokens are its lower-case words.
private object AnimeAv1Client {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(query: String): List<AnimeSearchResult> = coroutineScope {
        (SiteScraper(query, null, 1.toByte()) as suspend (CoroutineScope) -> Any?).invoke(this) as List<AnimeSearchResult>
    }

    // Lower-cases the title and splits on runs of characters that are neither letters nor digits,
    // e.g. "Re:Zero - 2" becomes {re, zero, 2}.
    fun tokenize(title: String): Set<String> =
        title.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet()

    fun fetchPage(url: String): String? = AuthSession.fetch(url)
}

// StreamExtractor.resolve(list, siteUrl, origin) is its invokeWithDefaults (NAMES.md); a result
// names no server (label).
private suspend fun StreamExtractor.resolve(links: List<String>, siteUrl: String, origin: String): List<ExtractorResult> =
    invokeWithDefaults(links, siteUrl, origin)

/**
 * Every link built here therefore has a null label.
 */
private val ExtractorResult.label: String? get() = null

// The link as this scraper names its parts: player = referer, label = server name, quality = height.
private fun StreamLink(url: String, player: String?, isM3U8: Boolean, label: String?, quality: Int): StreamLink =
    StreamLink(url, player, quality, null, isM3U8, label = label)
