/*
 * Builds the request parameters for one title and loads a session token on the IO dispatcher. It
 * then runs StreamLinkResolver for every MappleApi server concurrently and merges their links. A
 * blank base URL or a null token returns an empty list before any server is queried.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as Dispatchers2

// Fetches stream links: loads a session token, then queries every configured server in
// parallel and merges their links without duplicates.
object LinkFetcher {

    suspend fun fetchLinks(tmdbId: Int, season: Int?, episode: Int?, isMovie: Boolean): List<StreamLink> {
        val baseUrl = RemoteConfig.current?.optJSONObject("extras")?.optString("mapple") ?: ""
        if (baseUrl.isBlank()) return emptyList()
        val mediaType = if (isMovie) "movie" else "tv"
        // Movies send an empty s, while an episode sends "season-episode", so season 2 episode 5
        // gives "2-5".
        val s = if (isMovie) "" else "$season-$episode"
        val referer = if (isMovie) "$baseUrl/movie/$tmdbId" else "$baseUrl/tv/$tmdbId/$season/$episode"
        val token = withContext(Dispatchers2.io) { SessionTokenLoader.load(baseUrl, tmdbId, mediaType, s, referer) } ?: return emptyList()

        val headers = mapOf(
            "Referer" to "$baseUrl/",
            "Origin" to baseUrl,
            "User-Agent" to "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36"
        )

        // coroutineScope waits for every resolver, and an exception from one cancels the others
        // and is rethrown from fetchLinks.
        val results = coroutineScope {
            MappleApi.SERVERS.map { server ->
                async(Dispatchers2.io) { StreamLinkResolver.resolve(tmdbId, mediaType, s, server, token, baseUrl, referer, headers) }
            }.awaitAll()
        }
        // For a duplicate url, the first link in server order is kept, and sorting by url makes
        // the output order independent of which server answered first.
        return results.flatten().distinctBy { it.url }.sortedBy { it.url }
    }
}

// The names LinkFetcher calls by: the remote config (RemoteConfig.config) and the IO
// dispatcher.
private val RemoteConfig.current: org.json.JSONObject? get() = RemoteConfig.config

private val Dispatchers2.io: kotlinx.coroutines.CoroutineDispatcher get() = Dispatchers2.IO
