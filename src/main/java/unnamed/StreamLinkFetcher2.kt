/*
 * Collects up to four playable stream links for a movie or an episode. It reads a base URL from
 * the remote config's extras and posts the title details through MediaRepositoryTask. From the
 * reply it keeps only the servers whose scraper is listed in EncryptedApiCodec.PROVIDER_NAMES,
 * then loads each scraper's sources in parallel. The merged sources are filtered and
 * de-duplicated, then each is resolved in parallel by BackgroundTask. The non-null results are
 * sorted with ItemComparator and the first four are returned. A missing config, key, response or
 * server list gives an empty list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StreamLinkFetcher2(
    private val tmdbId: Int,
    private val season: Int?,
    private val episode: Int?,
    private val isMovie: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): List<StreamLink> {
        val base = RemoteConfig.config
            ?.optJSONObject("extras")
            ?.optString("nxsha")
            ?.takeIf { it.isNotBlank() } ?: ""
        // Without a base URL or an API key no request is made.
        if (base.isBlank() || EncryptedApiCodec.getApiKey().isBlank()) return emptyList()

        val headers = mapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
            "Referer" to "$base/",
            "Accept-Language" to "en-US,en;q=0.9",
        )
        // A movie sends 0 for season and episode, while a TV request sends the given values, which
        // may be null.
        val pBody = JSONObject()
            .put("tmdbId", tmdbId.toString())
            .put("imdb_id", "")
            .put("type", if (isMovie) "movie" else "tv")
            .put("season", if (isMovie) 0 else season)
            .put("episode", if (isMovie) 0 else episode)

        val response = withContext(Dispatchers.IO) {
            (MediaRepositoryTask(base, pBody, headers, null) as suspend CoroutineScope.() -> JSONObject?).invoke(this)
        } ?: return emptyList()
        val servers = response.optJSONArray("servers") ?: return emptyList()

        // Entries that are not JSON objects are dropped, and so are scraper names not in
        // PROVIDER_NAMES.
        val scrapers = (0 until servers.length()).mapNotNull {
            servers.optJSONObject(it)?.optString("scraper")
        }.filter { it in EncryptedApiCodec.PROVIDER_NAMES }

        val sources = scrapers.map { slug ->
            scope.async(Dispatchers.IO) {
                (SourceLoadContinuation(pBody, slug, base, headers, null) as suspend CoroutineScope.() -> List<JSONObject>).invoke(this)
            }
        }.awaitAll()

        // Keep direct http links, skip embeds and subtitle or foreign-language entries, one per URL without query.
        val rawLinks = sources
            .flatten()
            .filter { src ->
                val label = "${src.optString("label")} ${src.optString("quality")}"
                val u = src.optString("url")
                // A label naming a foreign language still passes if it also says english. The
                // distinctBy below keeps only the first source for each URL, with any query
                // ignored.
                u.startsWith("http") &&
                    !src.optString("type").contains("embed", ignoreCase = true) &&
                    !Regex("\\bsub\\b", RegexOption.IGNORE_CASE).containsMatchIn(label) &&
                    (!EncryptedApiCodec.LANGUAGE_PATTERN.containsMatchIn(label) || label.contains("english", ignoreCase = true))
            }
            .distinctBy { it.optString("url").substringBefore('?') }

        val resolved = rawLinks.map { src ->
            scope.async(Dispatchers.IO) {
                (BackgroundTask(src, headers, null, 9.toByte()) as suspend CoroutineScope.() -> StreamLink?).invoke(this)
            }
        }.awaitAll()

        // Null results from BackgroundTask are dropped before sorting, so fewer than four links
        // can come back.
        return resolved
            .filterNotNull()
            .sortedWith(ItemComparator(2.toByte()) as Comparator<StreamLink>)
            .take(4)
    }
}
