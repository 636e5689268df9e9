/*
 * Finds playable stream links on one site for a movie or a series episode. For a movie it searches
 * the site with up to three titles and picks the first result page whose normalized title and year
 * match; for an episode it builds the page path straight from tmdbId, season and episode. It then
 * fetches that page, collects the distinct data-option links and hands them to StreamExtractor,
 * wrapping each result in a StreamLink. A null page, a missing season or episode, or no matching
 * result gives an empty list.
 */
package unnamed

import java.net.URLEncoder
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AnilistSearch as TextNormalizer

@Suppress("RegExpSimplifiable")
object CineCalidadLinkScraper {
    /**
     * Only movies use titles and year to locate the page; only episodes use season, episode and
     * tmdbId.
     */
    suspend fun fetchLinks(
        isMovie: Boolean,
        titles: List<String>,
        year: Int?,
        season: Int?,
        episode: Int?,
        tmdbId: Int,
    ): List<StreamLink> = withContext(Dispatchers.IO) {
        val pageUrl: String
        if (isMovie) {
            // Titles that normalize to an empty string are dropped, so a result whose title
            // normalizes to empty can never match.
            val titleSet = titles.map { TextNormalizer.normalize(it) }.filter { it.isNotEmpty() }.toSet()
            // Group 1 is the result page link, group 2 the shown title and group 3 a four-digit
            // year; the markup must match exactly, empty paragraph included.
            val resultRegex = Regex("<a href=\"(https://www\\.cinecalidad\\.am/ver-pelicula/[^\"]+)\"><div class=\"home_post_content\"><div class=\"in_title\">([^<]+)</div><p></p><p>(\\d{4})</p>")
            var found: String? = null
            // Search with up to three distinct titles; the first result whose title matches
            // and whose year is within one of the expected year wins.
            for (query in titles.distinct().take(3)) {
                val encoded = URLEncoder.encode(query, "UTF-8")
                // URLEncoder turns spaces into '+', which is rewritten as %20; a null page moves
                // on to the next title.
                val html = PageFetcher.fetch("https://www.cinecalidad.am/?s=" + encoded.replace("+", "%20")) ?: continue
                val match = resultRegex.findAll(html)
                    .map { Triple(it.groupValues[1], TextNormalizer.normalize(it.groupValues[2]), it.groupValues[3].toIntOrNull()) }
                    .toList()
                    .firstOrNull { candidate ->
                        val candidateYear = candidate.third
                        // With year 2019, results from 2018 to 2020 pass; a null expected year or
                        // an unparsable result year accepts any year.
                        titleSet.contains(candidate.second) &&
                            (year == null || candidateYear == null || abs(candidateYear - year) <= 1)
                    } ?: continue
                found = match.first
                break
            }
            if (found == null) {
                titles.firstOrNull().toString()
                return@withContext emptyList()
            }
            pageUrl = found
        } else {
            if (season == null) return@withContext emptyList()
            if (episode == null) return@withContext emptyList()
            // For example, tmdbId 1399, season 1 and episode 2 give a path ending in
            // tmdb-1399-s1-e2/.
            pageUrl = "https://www.cinecalidad.am/ver-el-episodio/tmdb-$tmdbId-s$season-e$episode/"
        }
        val html = PageFetcher.fetch(pageUrl) ?: return@withContext emptyList()
        // Only http or https option values are kept, deduplicated in first-seen order.
        val options = Regex("data-option=\"(https?://[^\"]+)\"").findAll(html)
            .map { it.groupValues[1] }
            .filter { it.isNotBlank() }
            .distinct()
            .toList()
        val extracted = StreamExtractor.invokeWithDefaults(options, "https://www.cinecalidad.am/", "https://www.cinecalidad.am")
        // Each extracted result keeps its url, quality, headers and M3U8 flag.
        val streams = extracted.map { StreamLink(it.url, null, it.quality, it.headers, it.isM3U8, 16) }
        val firstTitle = titles.firstOrNull()
        streams.size
        firstTitle.toString()
        streams
    }
}
