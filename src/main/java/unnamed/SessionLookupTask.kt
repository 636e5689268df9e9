package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * SourceFetcher2's report of a seeded Vidy playlist that gave no sources: the account
 * server's shared playlist for [key] ("tmdbId:type:season:episode") is stale, so it is told, as a
 * Vidy health event with the key (kind 0, the only kind the app builds; [value] is not read).
 */
class SessionLookupTask(
    private val repository: AccountRepository,
    private val key: String,
    private val value: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.postHealthEvents(JSONArray().put(JSONObject().put("source", "vidy").put("error", true).put("key", key)))
    }
}
