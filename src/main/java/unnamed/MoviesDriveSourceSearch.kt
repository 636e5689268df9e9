package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject

suspend fun CoroutineScope.collectStreams(
    tmdbId: Int,
    isMovie: Boolean,
    season: Int?,
    episode: Int?
): List<StreamLink> {
    val baseReferer = "${StreamServers.getSiteUrl()}/"
    val baseHeaders = mapOf(
        "Referer" to baseReferer,
        "Origin" to StreamServers.getSiteUrl(),
        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
    )

    // All servers in parallel
    val raw = StreamServers.servers.map { server ->
        async(Dispatchers.IO) { fetchStreams(server, tmdbId, isMovie, season, episode, baseHeaders) }
    }.awaitAll().flatten()

    val deduped = raw.distinctBy { it.url }

    // Resolve each found stream in parallel, dropping the ones that fail
    val resolved = deduped.map { server ->
        async(Dispatchers.IO) { resolveStreams(server, baseHeaders) }
    }.awaitAll().filterNotNull()

    return resolved.sortedByDescending { it.quality }
}

// ─── MoviesDrive ────────────────────────────────────────────────────────────

private val moviesDriveTopQualities = 4

suspend fun findMoviesDriveStreams(
    tmdbId: Int,
    isMovie: Boolean,
    season: Int?,
    episode: Int?
): List<StreamLink> {
    val siteUrl = RemoteConfig.json
        ?.optJSONObject("extras")
        ?.optString("moviesdrive")
        .orEmpty()
        .ifBlank { "" }
        .trimEnd('/')
    if (siteUrl.isBlank()) return emptyList()

    val item = CollectionRepository.fetchTraktItem(if (isMovie) "movie" else "tv", tmdbId)
        ?: return emptyList()
    val query = CollectionRepository.fetchLocalizedTitle(item)
    val titleYear = item.year

    val encoded = URLEncoder.encode(query, "UTF-8").replace("+", "%20")
    val searchUrl = "$siteUrl/search.php?q=$encoded&page=1"
    val searchHeaders = mapOf(
        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
        "Accept" to "application/json",
        "Referer" to "$siteUrl/search.html?q=$encoded"
    )

    val searchBody = runCatching {
        NetworkClient.get(
            searchUrl,
            headers = searchHeaders,
            maxResponseBytes = 400_000,
            timeoutMs = 12_000L
        )
    }.getOrNull().bodyText()

    var postPath: String? = null
    if (searchBody != null) {
        val root = runCatching { JSONObject(searchBody.substring(searchBody.indexOf('{').coerceAtLeast(0))) }.getOrNull()
        val hits = root?.optJSONArray("hits")
        val cleanQuery = query.cleanTitle()
        if (hits != null && cleanQuery.isNotEmpty()) {
            for (h in 0 until hits.length()) {
                val hitObj = hits.optJSONObject(h) ?: continue
                val doc = hitObj.optJSONObject("document") ?: hitObj
                val postTitle = doc.optString("post_title").decodeEntities().cleanTitle()
                val permalink = doc.optString("permalink")
                if (!permalink.startsWith("/")) continue
                if (!postTitle.contains(cleanQuery)) continue

                if (isMovie) {
                    if (postTitle.contains("season")) continue
                    if (titleYear != null) {
                        if ((titleYear - 1..titleYear + 1).none { postTitle.contains(it.toString()) }) continue
                    }
                } else {
                    if (!postTitle.contains("season")) continue
                    val sm = Regex("season (\\d+)(?: (\\d{1,2}))?(?: |$)").find(postTitle)
                    if (sm != null && season != null) {
                        val sStart = sm.groupValues[1].toInt()
                        val sEnd = sm.groupValues[2].toIntOrNull() ?: sStart
                        if (season < minOf(sStart, sEnd) || season > maxOf(sStart, sEnd)) continue
                    }
                }
                postPath = permalink
                break
            }
        }
    }

    val page = postPath ?: return emptyList()

    val doc = runCatching {
        NetworkClient.get(
            "$siteUrl$page",
            headers = mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                "Referer" to "$siteUrl/"
            ),
            maxResponseBytes = 800_000,
            timeoutMs = 12_000L
        )
    }.getOrNull().bodyText() ?: return emptyList()

    val out = mutableListOf<StreamLink>()
    val cleanedDoc = doc.replace(Regex("<script.*?</script>|<style.*?</style>", RegexOption.DOT_MATCHES_ALL), " ")
    var episodeGroups = mutableListOf<Triple<Int?, String, String>>()
    var seasonEpisodeNum: Int? = null
    var seasonIsActive = false
    for (m in linkPattern.findAll(cleanedDoc)) {
        // A heading match sets the group number for the links that follow it
        if (m.groupValues[3].isNotEmpty()) {
            seasonEpisodeNum = m.groupValues[3].toInt()
            seasonIsActive = true
            continue
        }
        val linkText = m.groupValues[2].replace(Regex("<[^>]+>"), "").trim().decodeEntities()
        if (!linkText.contains("zip", ignoreCase = true)) {
            episodeGroups.add(Triple(seasonEpisodeNum, linkText, m.groupValues[1]))
        }
    }
    if (!isMovie) {
        episodeGroups = if (seasonIsActive) {
            episodeGroups.filter {
                it.first == season && it.second.contains("episode", ignoreCase = true)
            }
        } else {
            episodeGroups.filter { it.second.contains("episode", ignoreCase = true) }
        }.toMutableList()
    }

    val linkFilters = episodeGroups.map { (_, title, href) ->
        val q = when {
            Regex("2160|\\b4K\\b", RegexOption.IGNORE_CASE).containsMatchIn(title) -> 2160
            title.contains("1080") -> 1080
            title.contains("720") || !title.contains("480") -> 720
            else -> 480
        }
        Pair(q, href)
    }.distinctBy { it.second }
    val topLinks: List<Pair<Int, String>> = linkFilters
        .sortedByDescending { it.first }
        .take(moviesDriveTopQualities)
    for ((linkQuality, redirectUrl) in topLinks) {
        val redirectBody = runCatching {
            NetworkClient.get(
                redirectUrl,
                headers = mapOf("User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"),
                maxResponseBytes = 600_000,
                timeoutMs = 12_000L
            )
        }.getOrNull().bodyText() ?: continue

        val targetUrl: String? = if (!isMovie) {
             if (episode != null) {
                 val epMarker = Regex("\\bEP\\s*0*$episode\\b", RegexOption.IGNORE_CASE).find(redirectBody)
                 if (epMarker != null) streamPattern.find(redirectBody, epMarker.range.first)?.value else null
             } else null
        } else streamPattern.find(redirectBody, 0)?.value

        val target = targetUrl ?: continue

        val resolved = runCatching { FourKScraper.extractStreams(target) }.getOrNull() ?: emptyList<Any?>()
        for (r in resolved) out.add(StreamLink(r, null, linkQuality))
        if (out.size >= 3) break
    }

    return out
}

suspend fun CoroutineScope.fetchBothSources(
    isMovie: Boolean,
    tmdbId: Int,
    season: Int?,
    episode: Int?
): List<StreamLink> {
    val mdDeferred = async(Dispatchers.IO) {
        runCatching { findMoviesDriveStreams(tmdbId, isMovie, season, episode) }.getOrDefault(emptyList())
    }
    val extDeferred = async(Dispatchers.IO) {
        runCatching { collectStreams(tmdbId, isMovie, season, episode) }.getOrDefault(emptyList())
    }

    return (mdDeferred.await() + extDeferred.await()).distinctBy { it.url }.sortedByDescending { it.quality }
}

// The helpers this file calls, found under no name in the app's code.

/** The Cinejoy servers (CinejoyStreams: its server names and site), whose streams collectStreams gathers. */
private object StreamServers {
    val servers: List<String> get() = CinejoyStreams.servers.map { it.toString() }

    fun getSiteUrl(): String = CinejoyStreams.getSiteUrl()
}

/**
 * One Cinejoy server's streams for the title (CinejoyStreams.fetchStreams); a server whose request
 * fails gives none, as fetchBothSources means (its runCatching around this half cannot hold a
 * failing child of collectStreams' own async, which would cancel the MoviesDrive half too).
 */
private fun fetchStreams(server: String, tmdbId: Int, isMovie: Boolean, season: Int?, episode: Int?, headers: Map<String, String>): List<StreamLink> =
    runCatching { CinejoyStreams.fetchStreams(server, tmdbId, isMovie, season, episode, headers).filterIsInstance<StreamLink>() }.getOrDefault(emptyList())

/** The remote config under this file's name. */
private val RemoteConfig.json: JSONObject? get() = config

/** A found server stream is kept when its HLS playlist plays (probed with the site's headers); its height is the playlist's tallest variant when it names none. */
private fun resolveStreams(link: StreamLink, headers: Map<String, String>): StreamLink? {
    val wanted = headers + link.headers.orEmpty()
    if (!AppUtils.hasPlayableStream(link.url, wanted)) return null
    return if (link.height > 0) link else link.copy(height = AppUtils.getMaxPlaylistHeight(0, link.url, wanted))
}

/** A plain GET with a byte cap and a timeout: the reply, or null when the request fails. */
private object NetworkClient {
    fun get(url: String, headers: Map<String, String>, maxResponseBytes: Int, timeoutMs: Long): HttpResponse2? =
        runCatching { HttpClient3.request(url, headers, maxResponseBytes, null, null, timeoutMs, 24) }.getOrNull()
}

/** A 2xx reply's body as text; null for no reply or another status. */
private fun HttpResponse2?.bodyText(): String? = this?.takeIf { it.code in 200..299 }?.body?.toString(Charsets.UTF_8)

/** A title as the search compares it: lower case, every run of other than letters and digits one space. */
private fun String.cleanTitle(): String = lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()

/** The HTML character references a post title carries (&amp;, &#8217;, &#x27;...) as characters. */
private fun String.decodeEntities(): String = replace(Regex("&(#x?[0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);")) { m ->
    val e = m.groupValues[1]
    when {
        e.startsWith("#x") || e.startsWith("#X") -> e.substring(2).toIntOrNull(16)?.let { String(Character.toChars(it)) } ?: m.value
        e.startsWith("#") -> e.substring(1).toIntOrNull()?.let { String(Character.toChars(it)) } ?: m.value
        e == "amp" -> "&"; e == "lt" -> "<"; e == "gt" -> ">"; e == "quot" -> "\""; e == "apos" -> "'"
        else -> " "
    }
}

/** A post page's download links (1: href, 2: link text) and its season headings (3: the number). */
private val linkPattern = Regex("""<a\s[^>]*href="(https?://[^"]+)"[^>]*>(.*?)</a>|<h\d[^>]*>[^<]*?\bSeason\s*0*(\d+)""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

/** A redirect page's file-host (HubCloud) link, which FourKScraper.extractStreams reads. */
private val streamPattern = Regex("""https?://[^\s"'<>]*hubcloud[^\s"'<>]*""", RegexOption.IGNORE_CASE)

/** extractStreams' raw list items are the stream URLs. */
private fun StreamLink(url: Any?, referer: String?, height: Int): StreamLink = StreamLink(url.toString(), referer, height)

