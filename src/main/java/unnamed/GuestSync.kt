package unnamed

import org.json.JSONObject

/** The guest side of a sync: the public live flags, read without a session. */
object GuestSync {
    suspend fun fetch(repository: AccountRepository): JSONObject? =
        repository.request("GET", "/v1/public", null, null) as JSONObject?
}
