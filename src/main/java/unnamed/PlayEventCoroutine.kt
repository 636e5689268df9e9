/*
 * Builds a play report for one title as JSON, POSTs it through the repository, then calls
 * savePendingChanges whether or not the request succeeded.
 */
package unnamed

import org.json.JSONObject

class PlayEventCoroutine(
    private val repository: AccountRepository,
    private val profileName: String,
    private val detail: String?,
    private val posterUrl: String?,
    private val tmdbId: Int?,
    private val mediaType: String?
) {
    // Reports the played title to the server; any failure is ignored before syncing.
    suspend fun playEvent() {
        runCatching {
            // Absent optional fields are sent as explicit JSON null so every key stays present,
            // while a missing current profile becomes an empty string.
            val body = JSONObject()
                .put("profile", repository.currentProfile ?: "")
                .put("title", profileName)
                .put("detail", detail ?: JSONObject.NULL)
                .put("poster", posterUrl ?: JSONObject.NULL)
                .put("tmdb_id", tmdbId ?: JSONObject.NULL)
                .put("media_type", mediaType ?: JSONObject.NULL)
                .put("device_name", repository.deviceName)
            repository.request("POST", "/v1/play", body)
        }
        // Sits outside runCatching, so an exception thrown here still reaches the caller.
        repository.savePendingChanges()
    }
}
