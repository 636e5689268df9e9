/*
 * Polls the play endpoint for one channel until the server reports the stream ready with an http
 * URL, giving up with null after four attempts.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.delay
import org.json.JSONObject

class PlayUrlFetcher(private val channelId: String) {

    suspend fun fetch(): String? {
        var tries = 0
        // Attempts run for tries 0 to 3, with a 2.5 s pause after each of the first three, so
        // waiting totals at most 7.5 s.
        while (tries < 4) {
            val result = runCatching {
                val response = HttpClient3.request(
                    StreamRepository.getHora() + "/api/play/" + Uri.encode(channelId),
                    mapOf(
                        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                        "Referer" to StreamRepository.getHora() + "/embed/channel/" + channelId
                    )
                )
                val text = String(response.body, Charsets.UTF_8)
                val json = JSONObject(text)
                // A response that is not ready, or whose url lacks an http prefix, yields null;
                // network and JSON errors are caught by runCatching.
                if (json.optBoolean("ready")) {
                    val url = json.optString("url")
                    if (url.startsWith("http")) url else null
                } else null
            }
            // Only a non-null URL returns early; errors and nulls both fall through to the next
            // attempt.
            if (result.exceptionOrNull() != null) null else result.getOrNull()?.let { return it }
            if (tries < 3) delay(2500)
            tries++
        }
        return null
    }
}
