package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Streamex site's page reader (StreamExLinkFetcher): a GET of a streamex.ws page or JSON with a
 * browser User-Agent and the site as Referer. Gives the body of a 2xx reply, else null; a failed
 * request is null too.
 */
object StreamexClient {
    private const val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"

    suspend fun fetchPage(url: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val response = HttpClient3.request(url, mapOf("User-Agent" to USER_AGENT, "Referer" to "https://streamex.ws/"))
            if (response.code in 200..299) String(response.body, Charsets.UTF_8) else null
        }.getOrNull()
    }
}
