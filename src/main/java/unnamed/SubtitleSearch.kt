package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The subtitle searches that SubtitleCategoryLoader calls under SubtitleParser's name (an
 * import alias there; SubtitleParser itself holds the download and the reply's parsing):
 * OpenSubtitles' REST search by IMDb id (rest.opensubtitles.org, asked with the VLSub agent of
 * SubtitleParser.downloadSubtitle, its JSON read by SubtitleParser.parseSearchResults), and
 * SubtitleCat's title search (www.subtitlecat.com: the titles' pages, then a page's SRT per language).
 */
object SubtitleSearch {
    private const val OPEN_SUBTITLES = "https://rest.opensubtitles.org/search"
    private const val SUBTITLE_CAT = "https://www.subtitlecat.com"
    private val TITLE_LINK = Regex("""<a href="/?(subs/\d+/[^"]+\.html)"[^>]*>([^<]+)</a>""")
    private val SRT_LINK = Regex("""href="(/?subs/\d+/[^"]+?-([a-zA-Z]{2,3}(?:-[a-zA-Z]+)?)\.srt)"""")

    /**
     * OpenSubtitles' usable results for a film's (or, with season and episode, a show's episode's)
     * IMDb id, in the given languages (two-letter codes, OpenSubtitles' own three-letter ones by
     * SubtitleParser.languageCodes; none: every language).
     */
    fun downloadSubtitle(imdbId: String, season: Int?, episode: Int?, languages: List<String>): List<SubtitleResult> {
        val codes = languages.map { (SubtitleParser.languageCodes[it] as String?) ?: it }
        // The REST search takes its path parameters in alphabetical order.
        val url = buildString {
            append(OPEN_SUBTITLES)
            if (season != null && episode != null) append("/episode-").append(episode)
            append("/imdbid-").append(imdbId.removePrefix("tt"))
            if (season != null && episode != null) append("/season-").append(season)
            if (codes.isNotEmpty()) append("/sublanguageid-").append(codes.joinToString(","))
        }
        @Suppress("UNCHECKED_CAST")
        return SubtitleParser.parseSearchResults(SubtitleParser.downloadSubtitle(url)) as List<SubtitleResult>
    }

    /** A SubtitleCat title: its name ("Title (year)") and its page's path. */
    class Match(@JvmField val name: String, @JvmField val id: String)

    /** SubtitleCat's titles for a search term; with a year, only those whose name has it. */
    fun parseSearchResults(term: String, year: Int?): List<Match> {
        val page = fetch(SUBTITLE_CAT + "/index.php?search=" + URLEncoder.encode(term, "UTF-8")) ?: return emptyList()
        return TITLE_LINK.findAll(page)
            .map { Match(it.groupValues[2].trim(), it.groupValues[1]) }
            .filter { year == null || it.name.contains(year.toString()) }
            .distinctBy { it.id }
            .toList()
    }

    /** The SRT files a SubtitleCat title page offers, one result per language. */
    fun loadCategory(match: Match): List<SubtitleResult> {
        val page = fetch(SUBTITLE_CAT + "/" + match.id) ?: return emptyList()
        return SRT_LINK.findAll(page).map {
            val url = SUBTITLE_CAT + "/" + it.groupValues[1].removePrefix("/")
            val code = it.groupValues[2]
            val language = Locale(code).getDisplayLanguage(Locale.ENGLISH).ifBlank { code }
            SubtitleResult(url, language, code, url, null, 0L, 0, false, url.substringAfterLast('/'))
        }.distinctBy { it.id }.toList()
    }

    /**
     * The player screen's run of a title's search (ChannelPlaybackScreen.loadSubtitles): without direct
     * results, the files of SubtitleCat's first matching title (its category) are the results. A search
     * that fails (no connection to a subtitle site) leaves the lists as they were.
     */
    @JvmStatic
    suspend fun run(search: SubtitleCategoryLoader, results: MutableState<List<SubtitleResult>>, categories: MutableState<List<SubtitleCategory>>, scope: CoroutineScope) {
        try {
            search(scope)
            val first = categories.value.firstOrNull()
            if (results.value.isEmpty() && first != null) {
                results.value = withContext(Dispatchers.IO) { first.load() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("Subtitles", "Subtitle search failed", e)
        }
    }

    private fun fetch(url: String): String? {
        val response = HttpClient3.request(url, null)
        return if (response.code in 200..299) String(response.body, Charsets.UTF_8) else null
    }
}
