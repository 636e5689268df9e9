package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs one of several suspended tasks, picked by mode, over the captured values.
class CacheAndAccountTask(private val mode: Int, private val first: Any?, private val second: Any?, private val third: Any?) : e41 {
    /**
     * Each mode expects fixed runtime types in the captured values; any mismatch throws
     * ClassCastException.
     */
    /**
     * The Java half's form (MediaDetailLambda: `new CacheAndAccountTask(library, selectedProfile, null, (byte) 0)`,
     * the linked watch service's sync): its captures come in the order mode 0 reads them as second
     * and third (the library, then the profile holder), the unused one last.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(kind.toInt(), third, first, second)

    /** Run as the suspend lambda the Java half holds (receiver, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? {
        val block: suspend Any?.() -> Any? = { invoke(this) }
        return block.startCoroutineUninterceptedOrReturn(first, second as Continuation<Any?>)
    }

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

// Mode 0 (the linked watch service's sync button): HomeLibrary.syncWatchService(profile, false, service).
private typealias CloudBackupManager = HomeLibrary

private typealias DeviceState = DeviceLinkAuth

private suspend fun HomeLibrary.sync(profile: String, trackSeen: Boolean, service: DeviceLinkAuth): Int =
    syncWatchService(profile, trackSeen, service)

// Mode 1 (constructed nowhere) hands foundation's press-gesture scope to the press handler untouched:
// the tree has no class of its own for it.
private typealias wu2 = Any

// Mode 3 (constructed nowhere): install a downloaded update through the system installer; a
// failure becomes the update state's error (UpdateManager.setState), with the update's info.
private typealias Token = UpdateManager

private typealias Error = UpdateState.Error

private fun UpdateManager.reportError(error: UpdateState.Error) = setState(error)

/** A downloaded update: the APK file and the update it installs. */
private class StorageConnectivityCheck(val file: java.io.File, val version: UpdateInfo?)

// The other modes probe each link with BackgroundTask's kind 19 (its SuspendLambda, run with the
// async block's scope as receiver).
@Suppress("UNCHECKED_CAST")
private fun ProbeWorker(link: StreamLink, cache: HashMap<String, Any?>, kind: Int): suspend (CoroutineScope) -> Any? =
    BackgroundTask(link, cache, null, kind.toByte()) as suspend (CoroutineScope) -> Any?
