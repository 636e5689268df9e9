package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Runs one of several suspended tasks, picked by mode, over the captured values.
class CacheAndAccountTask(private val mode: Int, private val first: Any?, private val second: Any?, private val third: Any?) {
    /**
     * Each mode expects fixed runtime types in the captured values; any mismatch throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? = when (mode) {
        0 -> {
            val manager = second as CloudBackupManager
            val profile = third as z82<ProfileEntry?>
            // Throws NullPointerException when the profile holder is empty.
            manager.sync(profile.value!!.id, false, receiver as DeviceState)
        }
        1 -> {
            val onPress = first as suspend (wu2, Long) -> Unit
            onPress(second as wu2, (third as ot2).c)
            Unit
        }
        2 -> {
            val device = first as DeviceState
            val profile = second as String
            // With no client instance the request is skipped, but the status is still reset.
            ApiClient.instance?.request("POST", device.baseUrl() + "/unlink", JSONObject().put("profile", profile))
            (third as z82<LinkStatus>).value = LinkStatus(null, false)
            Unit
        }
        3 -> {
            val token = second as Token
            val check = third as StorageConnectivityCheck
            // Install failures are reported with the check's version instead of being thrown.
            runCatching {
                withContext(Dispatchers.IO) { UpdateManager.install(token.context, check.file) }
            }.onFailure { err ->
                token.reportError(Error(err.message ?: "Update failed", check.version))
            }
            Unit
        }
        else -> {
            // Any mode other than 0 to 3 ends here and needs a CoroutineScope receiver.
            val scope = receiver as CoroutineScope
            val links = second as List<StreamLink>
            val cache = third as HashMap<String, Any?>
            // Probes every link concurrently and waits for all of them
            val out = links.map { link -> scope.async { ProbeWorker(link, cache, 19).invoke(this) } }
            tz.J0(out.awaitAll())
        }
    }
}
