package unnamed

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

object StreamSiteScraper {
    val blockFlag = FailureFlag()
    val pageCache = ConcurrentHashMap<String, CacheEntryV2>()

    // Browser-like user agent sent with every page request.
    private const val UA = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36" +
        " (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"

    // Server errors, 403 and failed requests mark the site as blocked.
    fun fetch(url: String): String? {
        try {
            val res = MediaItemClient
                .get(url, mapOf("User-Agent" to UA), 900000)
            // Only 5xx, 403 and exceptions set blockFlag, and nothing here clears it. Other
            // non-2xx statuses just yield null.
            if (res.status >= 500 || res.status == 403) {blockFlag.flag = true}
            if (res.status !in 200..299) return null
            return res.body.decodeToString()
        } catch (_: Exception) {
            blockFlag.flag = true
            return null
        }
    }

    // Results live at /movies/<slug> or /series/<slug>. An exact title match wins,
    // otherwise the first result with a similar title is taken.
    suspend fun searchStreams(
        query: String,
        isMovie: Boolean,
        season: Int?,
        episode: Int?,
    ): List<StreamLink> {
        // URLEncoder turns spaces into "+", which is rewritten to %20, so "one piece" becomes
        // "one%20piece".
        val q = URLEncoder.encode(query, "UTF-8").replace("+", "%20")
        val htmlSearch = ToonKoScraper.fetch("https://toonstream.us/s?q=$q")
        val slug = if (htmlSearch != null) {
            val tree = if (isMovie) "movies" else "series"
            val keyTitle = AnilistSearch.normalizeTitle(query)
            val slugs = Regex("href=\"/$tree/([^\"/]+)\"")
                .findAll(htmlSearch).map { it.groupValues[1] }.distinct().toList()
            slugs.firstOrNull { AnilistSearch.normalizeTitle(it) == keyTitle }
                ?: slugs.firstOrNull { AnilistSearch.isSameTitle(AnilistSearch.normalizeTitle(it), keyTitle) }
        } else null
        if (slug == null) return emptyList()
        // Series need both season and episode. Season 2 episode 5 of slug "abc" loads
        // /episode/abc-2x5/.
        val htmlPage = if (isMovie) {fetch("https://toonstream.us/movies/$slug/")} else {if (season == null || episode == null) return emptyList()
            fetch("https://toonstream.us/episode/$slug-${season}x$episode/")} ?: return emptyList()
        // Takes whichever of data-src or src appears first in the tag, and only absolute http or
        // https URLs.
        val framed = Regex("<iframe[^>]+(?:data-src|src)=[\"'](https?://[^\"']+)[\"']")
            .findAll(htmlPage).map { it.groupValues[1] }.filter { it.isNotBlank() }.distinct().toList()
        return KerooLoadLinks.invokeWithDefaults(
            framed,
            "https://toonstream.us/",
            "https://toonstream.us",
        ).map {
            StreamLink(
                it.url,
                null,
                it.quality,
                it.headers,
                it.isM3U8,
            )
        }
    }
}

// The toon site scraper as MediaLoadCoroutine.loadStreams reads it: its outcome flags and its
// result cache ("normalized title|isFilm|season|episode" -> time stored and links).
val StreamSiteScraper.blockState: FailureFlag get() = blockFlag

val StreamSiteScraper.cache: ConcurrentHashMap<String, CacheEntryV2> get() = pageCache

/** loadStreams' cache entry: (time stored, links). */
typealias CacheEntryV2 = TimedList2

private typealias ToonKoScraper = StreamSiteScraper

// The page GET: HttpFetch's bounded fetch (at most maxBytes of the body), its reply's code as status.
private typealias MediaItemClient = HttpFetch

private fun HttpFetch.get(url: String, headers: Map<String, String>, maxBytes: Int): HttpResponse2 = fetch(url, headers, maxBytes)

private val HttpResponse2.status: Int get() = code

// The iframe players are resolved by StreamExtractor (the same call as CineCalidad's and AniWorld's).
private typealias KerooLoadLinks = StreamExtractor
