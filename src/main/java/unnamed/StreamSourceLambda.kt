/*
 * Resolves up to three checked stream URLs for a movie or TV episode. StreamSourceLambda validates
 * the request and takes the given tmdbId or one from WebFetcher.lookupId. It then queries the
 * pressplay API once per supported host and keeps the first source URL of each 200 reply.
 * SourceCheckLambda probes the collected URLs concurrently and keeps those that answer, in the
 * order they were collected. Failures other than cancellation set WebFetcher.health.failed and
 * give an empty list.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class StreamSourceLambda(
    private val mediaType: String,
    private val season: Int?,
    private val episode: Int?,
    private val tmdbId: Int?,
    private val imdbId: String?,
    private val releaseYear: Int?
) : suspend (CoroutineScope) -> List<String> {
    /** Java's form (WebFetcher.fetchMovieInfo): the same six values and a trailing null continuation slot. */
    constructor(mediaType: String, season: Int?, episode: Int?, tmdbId: Int?, imdbId: String?, releaseYear: Int?, unused: Any?) :
        this(mediaType, season, episode, tmdbId, imdbId, releaseYear)

    override suspend fun invoke(scope: CoroutineScope): List<String> {
        WebFetcher.health.check()
        return runCatching {
            // Only "movie" and "tv" are served, and "tv" needs both season and episode; anything
            // else returns an empty list before any request is made.
            if (mediaType != "movie" && mediaType != "tv" ||
                mediaType == "tv" && (season == null || episode == null)
            ) {
                return@runCatching emptyList<String>()
            }
            // A null from the lookup also ends with an empty list.
            val id = tmdbId
                ?: WebFetcher.lookupId(imdbId, mediaType, releaseYear)
                ?: return@runCatching emptyList<String>()
            // For example, tv with id 1399, season 1 and episode 2 gives "tv/1399/1/2"; a movie
            // with id 550 gives "movie/550".
            val path = if (mediaType == "tv") "tv/$id/$season/$episode" else "movie/$id"
            val urls = ArrayList<String>()

            for (source in WebFetcher.SUPPORTED_HOSTS) {
                // Stops once three URLs are collected, so later hosts are not asked.
                if (urls.size >= 3) break

                // Both values come back empty when the config has no pressplay object.
                val api = RemoteConfig.pressplay?.optJSONObject("pressplay")?.optString("api").orEmpty()
                val headers = WebFetcher.getRefererHeaders()
                val key = RemoteConfig.pressplay?.optJSONObject("pressplay")?.optString("key").orEmpty()

                // A null response skips to the next host without the 250 ms pause.
                val response = WebFetcher.request(
                    8_000,
                    "$api/$path?source=$source",
                    headers + ("x-player-key" to key),
                    false
                ) ?: continue
                // Rate limited: stop asking the remaining hosts
                if (response.status == 429) break
                if (response.status == 200) {
                    // Malformed JSON or a missing sources array or entry yields null, and nothing
                    // is added for this host.
                    val url = runCatching {
                        JSONObject(String(response.body, Charsets.UTF_8))
                            .optJSONArray("sources")
                            ?.optJSONObject(0)
                            ?.optString("url")
                    }.getOrNull()

                    if (!url.isNullOrBlank()) {
                        urls.add(url)
                    }
                }
                delay(250)
            }
            // The cast is needed because SourceCheckLambda returns Any?.
            @Suppress("UNCHECKED_CAST")
            coroutineScope(SourceCheckLambda(urls, 0)) as List<String>
        }.getOrElse {
            // Rethrown so that cancelling the calling coroutine is not recorded as a health
            // failure.
            if (it is CancellationException) throw it
            WebFetcher.health.failed = true
            emptyList()
        }
    }
}

/** The pressplay settings live in the remote config (`config.pressplay.api`, `.key`). */
private val RemoteConfig.pressplay: JSONObject? get() = config

/**
 * Keeps the collected URLs whose HLS playlist answers (AppUtils.hasPlayableStream, with the site's
 * Referer), probed all at once, in their order. Kind 0 is the only kind.
 */
internal class SourceCheckLambda(private val urls: List<String>, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val headers = WebFetcher.getRefererHeaders()
        val alive = urls.map { url ->
            scope.async(kotlinx.coroutines.Dispatchers.IO) { AppUtils.hasPlayableStream(url, headers) }
        }.awaitAll()
        // awaitAll keeps the order of the deferreds, so alive[index] is the probe result for
        // urls[index].
        return urls.filterIndexed { index, _ -> alive[index] }
    }
}
