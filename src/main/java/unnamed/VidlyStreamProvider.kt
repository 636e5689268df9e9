/*
 * Finds one playable stream for a movie or TV episode. It builds a page URL from a remotely
 * configured base, loads that page, and takes the first preload fetch link in its HTML. The link
 * is kept only if a playability probe passes. fetchStreams returns either one StreamLink or none.
 * In the companion, loadCached runs that lookup for the shared instance behind a string-keyed map
 * and a mutex, so later requests for the same title reuse the first successful result. The private
 * top-level helpers pass their calls on to AppUtils under the names the provider uses.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

internal class VidlyStreamProvider(name: String, enabled: Boolean) : BaseProvider(name, enabled) {

    override suspend fun fetchStreams(
        tmdbId: Int,
        season: Int?,
        episode: Int?,
        isMovie: Boolean,
    ): List<StreamLink> {
        val empty = emptyList<StreamLink>()
        val base = getVidlyUrl()
        // A missing or blank remote setting turns the provider off, and it returns no links
        // without any network call.
        if (base.isBlank()) return empty
        val page = if (isMovie) "$base/movie/$tmdbId" else "$base/tv/$tmdbId/$season/$episode"
        val reqHeaders = mapOf(
            "User-Agent" to USER_AGENT,
            "Origin" to base,
            "Referer" to "$base/",
        )
        // The body is read only up to 524,288 bytes (512 KiB), and a null fetch or a non-2xx
        // status yields no links.
        val resp = fetchPlaylist(524_288, page, reqHeaders) ?: return empty
        if (resp.status !in 200..299) return empty
        val html = resp.body.toString(Charsets.UTF_8)

        // Only the first preload tag whose attributes appear in exactly this order and quoting is
        // used.
        val m = preloadRegex.find(html) ?: return empty
        val captured = m.groupValues[1]
        // Only &amp; is decoded from the attribute value.
        val candidate = captured.replace("&amp;", "&")
        // A relative or non-HTTP href is dropped, since the link is used as an absolute stream
        // URL.
        if (!candidate.startsWith("http")) return empty

        val streamHeaders = mapOf(
            "User-Agent" to USER_AGENT,
            "Origin" to base,
            "Referer" to page,
        )
        if (!hasPlayableStream(candidate, streamHeaders)) return empty

        // The check ignores case and matches anywhere in the URL, so ".../Master.txt" also counts
        // as HLS.
        val isHls = candidate.contains("m3u8", true) || candidate.contains("master", true)
        return listOf(
            StreamLink(
                url = candidate,
                quality = getMaxPlaylistHeight(1080, candidate, streamHeaders),
                headers = streamHeaders,
                isM3U8 = isHls,
            ),
        )
    }

    companion object {
        val instance = VidlyStreamProvider(name = "Vidly", enabled = false)
        private const val USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"

        /**
         * This gives an empty string when there is no config, no "extras" object or no "vidly"
         * key, and it also maps a whitespace-only value to an empty string.
         */
        fun getVidlyUrl(): String =
            RemoteConfig.config?.optJSONObject("extras")?.optString("vidly").orEmpty().ifBlank { "" }

        private val preloadRegex = Regex("""<link rel="preload" href="([^"]+)" as="fetch"""")

        val tokenRegex = Regex("""\\?"token\\?":\\?"([^\\"]+)""")

        val mirrorNames = listOf("prism", "citadel")

        private val cache = ConcurrentHashMap<String, SourcesResult>()
        private val mutex = Mutex()

        suspend fun loadCached(tmdbId: Int?, isMovie: Boolean, season: Int?, episode: Int?): SourcesResult {
            val id = tmdbId ?: return SourcesResult(emptyList(), emptyList())
            if (!isMovie && (season == null || episode == null)) return SourcesResult(emptyList(), emptyList())
            // A movie key carries nulls, for example "550|true|null|null".
            val key = "$id|$isMovie|$season|$episode"
            cache[key]?.let { return it }
            mutex.withLock {
                // The second lookup inside the lock stops callers queued for the same key from
                // loading it again. Because the mutex is shared, loads for all keys run one at a
                // time.
                cache[key]?.let { return it }
                // A failed load returns an empty result without caching it, so a later call retries.
                val result = try {
                    withContext(Dispatchers.IO) {
                        StreamSourceLoader(id, season, episode, isMovie)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that the Exception branch below cannot turn it
                    // into an empty result.
                    throw e
                } catch (e: Exception) {
                    return SourcesResult(emptyList(), emptyList())
                }
                // The whole map is dropped when it is full, so it holds at most 65 entries: a size
                // of 64 still accepts one more.
                if (cache.size > 64) cache.clear()
                cache[key] = result
                return result
            }
        }
    }
}

// The names VidlyStreamProvider uses for the app's HLS helpers and its cached lookup.

/** The page at [url] (at most [maxBytes] of it): its status and body; null when it cannot be fetched. */
private class VidlyPage(val status: Int, val body: ByteArray)

/**
 * A null from fetchRaw passes through as null, and otherwise the code and body are copied into a
 * VidlyPage.
 */
private fun fetchPlaylist(maxBytes: Int, url: String, headers: Map<String, String>): VidlyPage? =
    AppUtils.fetchRaw(maxBytes, url, headers)?.let { VidlyPage(it.code, it.body) }

private fun hasPlayableStream(url: String, headers: Map<String, String>): Boolean = AppUtils.hasPlayableStream(url, headers)

private fun getMaxPlaylistHeight(fallback: Int, url: String, headers: Map<String, String>): Int =
    AppUtils.getMaxPlaylistHeight(fallback, url, headers)

/**
 * This shadows the constructor for named-argument calls and passes null as its second argument.
 */
private fun StreamLink(url: String, quality: Int, headers: Map<String, String>?, isM3U8: Boolean): StreamLink =
    StreamLink(url, null, quality, headers, isM3U8)

/** A Vidly lookup's result: its links and subtitles (the provider finds none). */
internal class SourcesResult(val links: List<StreamLink>, val subtitles: List<Any>)

/** loadCached's load: the provider's lookup for the title or episode. */
private suspend fun StreamSourceLoader(tmdbId: Int, season: Int?, episode: Int?, isMovie: Boolean): SourcesResult =
    SourcesResult(VidlyStreamProvider.instance.fetchStreams(tmdbId, season, episode, isMovie), emptyList())
