package unnamed

import kotlinx.coroutines.CoroutineScope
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
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        WebFetcher.health.check()
        // Any exception gives an empty list and marks the fetcher's health as failed.
        return runCatching {
            // Only "movie" and "tv" are accepted, and "tv" needs both a season and an episode.
            if (mediaType != "movie" && mediaType != "tv" ||
                mediaType == "tv" && (season == null || episode == null)
            ) {
                return@runCatching emptyList<String>()
            }
            // tmdbId is preferred. Without it the id is looked up, and if none is found the result
            // is empty.
            val id = tmdbId
                ?: WebFetcher.lookupId(imdbId, mediaType, releaseYear)
                ?: return@runCatching emptyList<String>()
            val path = if (mediaType == "tv") "tv/$id/$season/$episode" else "movie/$id"
            val urls = ArrayList<String>()

            for (source in WebFetcher.SUPPORTED_HOSTS) {
                // Collection stops at three URLs.
                if (urls.size >= 3) break

                val api = RemoteConfig.pressplay?.optJSONObject("pressplay")?.optString("api").orEmpty()
                val headers = WebFetcher.getRefererHeaders()
                val key = RemoteConfig.pressplay?.optJSONObject("pressplay")?.optString("key").orEmpty()

                // A null response moves to the next host without the 250 ms pause.
                val response = WebFetcher.request(
                    8_000,
                    "$api/$path?source=$source",
                    headers + ("x-player-key" to key),
                    false
                ) ?: continue
                // Rate limited: stop asking the remaining hosts
                if (response.status == 429) break
                if (response.status == 200) {
                    // Only the first source's url is taken. A body that can't be parsed is
                    // ignored.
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
            // The collected URLs go through SourceCheckLambda before they are returned.
            @Suppress("UNCHECKED_CAST")
            coroutineScope(SourceCheckLambda(urls, 0)) as List<String>
        }.getOrElse {
            WebFetcher.health.failed = true
            emptyList()
        }
    }
}
