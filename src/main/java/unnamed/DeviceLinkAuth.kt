/*
 * Links a profile to a remote service through a device-code flow and pushes watchlist changes to
 * that service. requestDeviceCode gets a code to show the user, pollDeviceCode is then called with
 * its deviceCode until the reply says linked, pending or error, and fetchLinkStatus reads the
 * current link. Every request goes through AccountRepository.instance and gives up when that is
 * null. The unlinked flag, set by polling and status checks, decides whether updateWatchlist sends
 * anything.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeviceLinkAuth(
    val serviceName: String,
    val endpoint: String,
    val defaultVerificationUrl: String,
    val autoRefresh: Boolean,
    val debug: Boolean,
    pollIntervalSec: Long,
) {
    val pollIntervalSec = pollIntervalSec.toInt()
    /**
     * SupervisorJob keeps one failed watchlist launch from cancelling the scope, so later updates
     * still run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * True once a status check finds the profile not linked; updateWatchlist then sends nothing
     * until a poll or status call reports linked again.
     */
    @Volatile var unlinked = false
    @Volatile var statusMessage = ""

    val apiPath: String
        get() = "/v1/$serviceName"

    /**
     * The watch-service names HomeLibrary.syncWatchService and CacheAndAccountTask read: key (the
     * prefix of its stored sync state) is the service's path name, name the label the settings row
     * shows (endpoint), baseUrl() its API path and status the message of the last sync.
     */
    val key: String
        get() = serviceName
    val name: String
        get() = endpoint
    fun baseUrl(): String = apiPath
    var status: String
        get() = statusMessage
        set(value) { statusMessage = value }

    /**
     * Null when there is no account, no reply or a blank user_code; absent fields fall back to
     * defaultVerificationUrl, 600 seconds expiry and a 5 second interval.
     */
    suspend fun requestDeviceCode(profile: String): DeviceCode? {
        val account = AccountRepository.instance ?: return null
        val response = account.requestJson(
            "POST",
            "$apiPath/code",
            JSONObject().put("profile", profile),
        ) ?: return null
        val userCode = response.optString("user_code")
        if (userCode.isBlank()) return null
        return DeviceCode(
            userCode = userCode,
            verificationUrl = response.optString("verification_url", defaultVerificationUrl),
            deviceCode = response.optString("device_code"),
            expiresIn = response.optInt("expires_in", 600),
            interval = response.optInt("interval", 5),
        )
    }

    /**
     * Three-way result: (true, user) when linked, (false, null) when pending or when there is no
     * account or reply, and (null, error) for any other reply.
     */
    suspend fun pollDeviceCode(profile: String, deviceCode: String): Pair<Boolean?, String?> {
        val account = AccountRepository.instance ?: return false to null
        val response = account.requestJson(
            "POST",
            "$apiPath/poll",
            JSONObject().put("profile", profile).put("device_code", deviceCode),
        ) ?: return false to null
        return when {
            response.optBoolean("linked") -> {
                unlinked = false
                // A user of the literal text null, which org.json's optString returns for a JSON
                // null, counts as no name.
                true to response.optString("user").takeIf { it.isNotBlank() && it != "null" }
            }
            response.optBoolean("pending") -> false to null
            else -> null to response.optString("error")
        }
    }

    suspend fun fetchLinkStatus(profile: String): LinkStatus? {
        val account = AccountRepository.instance ?: return null
        val response = account.requestJson(
            "GET",
            "$apiPath/status?profile=${profile}",
            null,
        ) ?: return null
        // A reply without linked set to true, including one missing the field, marks the service
        // unlinked.
        unlinked = !response.optBoolean("linked")
        return LinkStatus(
            linked = response.optBoolean("linked"),
            name = response.optString("user").takeIf { it.isNotBlank() && it != "null" },
        )
    }

    /** Tells the service to add or remove a title on the profile's watchlist; the reply is not read. */
    private suspend fun updateWatchlistRemote(body: JSONObject) {
        AccountRepository.instance?.requestJson("POST", "$apiPath/watchlist", body)
    }

    /**
     * Returns at once and sends in the background; it quietly does nothing when unlinked, with no
     * account or lastPlayingId, no tmdbId, or a media type other than movie or tv.
     */
    fun updateWatchlist(item: MediaItem, add: Boolean) {
        if (unlinked) return
        val account = AccountRepository.instance ?: return
        val profile = account.lastPlayingId ?: return
        val id = item.tmdbId ?: return
        val mediaType = when (item.mediaType) {
            "movie" -> "movie"
            "tv" -> "tv"
            else -> return
        }
        scope.launch {
            updateWatchlistRemote(
                JSONObject()
                    .put("profile", profile)
                    .put("action", if (add) "add" else "remove")
                    .put("type", mediaType)
                    .put("tmdbId", id),
            )
        }
    }
}
