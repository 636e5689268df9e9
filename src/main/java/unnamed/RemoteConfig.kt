package unnamed

import org.json.JSONObject

/** The remote config JSON from the account server's /v1/config; null until fetched or after sign-out. */
object RemoteConfig {
    @JvmField @Volatile var config: JSONObject? = null
}
