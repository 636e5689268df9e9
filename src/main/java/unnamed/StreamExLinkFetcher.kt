/*
 * Finds streams for one movie or TV episode on a search site. It searches by title and takes the
 * first result whose type, normalized title and year fit. It then reads player URLs from that
 * title's watch page for a movie, or from the episode's JSON for TV. The URLs are resolved through
 * StreamExtractor, checked by LinkBatchCoroutine and sorted with comparator mode 17. A missing
 * page, JSON that can't be parsed, or no match ends in an empty list.
 */
package unnamed

import java.net.URLEncoder
import kotlin.math.abs

import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class StreamExLinkFetcher(
    private val season: Int?,
    private val episode: Int?,
    private val sublists: Int?,
    private val title: String,
    private val isMovie: Boolean
) {
    suspend fun fetch(): List<StreamLink> {
        // A TV lookup needs both season and episode, because both are part of the episode URL.
        if (!isMovie && (season == null || episode == null)) return emptyList()
        
        val searchTitleNormalized = AnilistSearch.normalize(title)
        // If the title normalizes to nothing, no result could match it.
        if (searchTitleNormalized.isEmpty()) return emptyList()

        // URLEncoder encodes spaces as plus signs, which are swapped for %20, so "The Office"
        // becomes The%20Office.
        val searchUrl = "https://streamex.ws/search?q=" +
            URLEncoder.encode(title, "UTF-8").replace("+", "%20")
        
        val html = StreamexClient.fetchPage(searchUrl) ?: return emptyList()
        
        // The groups are the type, the slug, the title attribute, and the first four-digit
        // datetime year found within 1600 characters after the link. The (?s) flag lets that gap
        // span newlines.
        val pattern = Regex("(?s)<a href=\"https://streamex\\.ws/watch-(movie|tv)-([^\"]+)\" title=\"([^\"]*)\".{0,1600}?datetime=\"(\\d{4})\"")
        
        val slug = pattern.findAll(html).firstNotNullOfOrNull { match ->
            val matchedTypeIsMovie = match.groupValues[1] == "movie"
            val matchedTitle = AnilistSearch.normalize(match.groupValues[3])
            val matchedYear = match.groupValues[4].toIntOrNull()
            
            if (matchedTypeIsMovie != isMovie) return@firstNotNullOfOrNull null
            
            // An exact normalized match always passes. A prefix match needs a search of at least 4
            // characters, so a short title such as "up" must match exactly.
            val isCorrectEnough = matchedTitle == searchTitleNormalized || 
                (searchTitleNormalized.length >= 4 && matchedTitle.startsWith(searchTitleNormalized))
                
            // sublists is compared as a year within one either way: 2020 accepts 2019 through
            // 2021. If either year is missing, the check passes.
            val isYearMatch = sublists == null || matchedYear == null || abs(matchedYear - sublists) <= 1
            
            if (isCorrectEnough && isYearMatch) match else null
        }?.groupValues?.get(2) ?: return emptyList()

        val extractedLinks = if (isMovie) {
            // Every data-url attribute on the movie page is kept in page order, including repeats.
            val pageHtml = StreamexClient.fetchPage("https://streamex.ws/watch-movie-$slug") ?: return emptyList()
            Regex("data-url=\"([^\"]+)\"").findAll(pageHtml)
                .map { it.groupValues[1] }
                .toList()
        } else {
            // The episode endpoint returns JSON, and its playerSources array holds the player
            // URLs.
            val json = StreamexClient.fetchPage("https://streamex.ws/tv/$slug/episode/$season/$episode") ?: return emptyList()
            val root = runCatching { JSONObject(json) }.getOrNull()
            val sources = root?.optJSONArray("playerSources") ?: return emptyList()
            // The set drops repeated URLs and keeps first-seen order. It also unescapes &amp; and
            // \/ left in the JSON strings.
            buildSet {
                for (i in 0 until sources.length()) {
                    val url = sources.optJSONObject(i)?.optString("url").orEmpty()
                    // Entries with no url, or whose url does not start with http, are skipped.
                    if (url.startsWith("http")) add(
                        url.replace("&amp;", "&").replace("\\/", "/")
                    )
                }
            }.toList()
        }

        if (extractedLinks.isEmpty()) return emptyList()
        // The site URL and origin are passed to every extraction. The referer comes from each
        // result's headers, and no server name is set.
        val resolvedLinks = StreamExtractor.resolveStreams(extractedLinks, "https://streamex.ws/", "https://streamex.ws").map {
            StreamLink(
                url = it.url,
                referer = it.referer,
                serverName = it.serverName,
                quality = it.quality
            )
        }
        // The resolved links are checked in batches with argument 2. coroutineScope waits for
        // every check before sorting.
        val checkedLinks = coroutineScope { LinkBatchCoroutine(resolvedLinks, 2).invoke(this) }
        return checkedLinks.sortedWith(LinkComparator(17))
    }
}

// StreamExtractor.resolveStreams(list, siteUrl, origin) is its invokeWithDefaults (NAMES.md); its
// results carry the referer in their headers and name no server.
private suspend fun StreamExtractor.resolveStreams(links: List<String>, siteUrl: String, origin: String): List<ExtractorResult> =
    invokeWithDefaults(links, siteUrl, origin)

/**
 * The value is null when the result carries no Referer header.
 */
private val ExtractorResult.referer: String? get() = headers["Referer"]

/**
 * Every StreamLink built here therefore has no server name.
 */
private val ExtractorResult.serverName: String? get() = null

// Mode 17: highest priority first.
private typealias LinkComparator = ItemComparator
