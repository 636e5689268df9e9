package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import tv.oblazo.app.MainActivity

// Queue of problem events (crashes, closes during playback) sent to the server. A crash or a
// playback left behind by the last run is remembered on disk and reported on the next start.
object ProblemReporter {

    // In-session queue of events, capped at 50 when an event is added.
    private val pending = ArrayList<JSONObject>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sendLock = Mutex()
    private lateinit var prefs: SharedPreferences

    private fun enqueue(event: JSONObject) {
        synchronized(pending) {
            pending.add(event)
            while (pending.size > 50) pending.removeAt(0)
        }
        // Only one send runs at a time; each event starts a send that waits for any active one.
        scope.launch { sendLock.withLock { sendPending() } }
    }

    // Set up crash capture, report last time's crash/close and install the crash handler.
    @JvmStatic
    fun init(activity: MainActivity) {
        // Until this runs, savePlayback saves nothing.
        prefs = activity.applicationContext.getSharedPreferences("problems", Context.MODE_PRIVATE)
        // A stored crash that does not parse is skipped.
        prefs.getString("crash", null)?.let { stored ->
            runCatching { enqueue(JSONObject(stored)) }
        }
        prefs.getString("playing", null)?.let { stored ->
            runCatching {
                val state = JSONObject(stored)
                val position = formatDuration(state.optLong("pos"))
                val where = if (state.has("background"))
                    "Closed after going to the background (screensaver, sleep or Home), $position in"
                else "Closed while on screen, $position in"
                // Stamped with the time of the last saved position, not the time of this start.
                enqueue(buildEvent("closed", state.optString("title"), where, state.optLong("at")))
            }
        }
        // Both keys are cleared even if parsing failed, so each leftover is reported only once.
        prefs.edit().remove("crash").remove("playing").apply()

        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            runCatching {
                // commit writes synchronously, so the crash is on disk before the process dies.
                prefs.edit().putString("crash", JSONObject()
                    .put("kind", "crash")
                    .put("title", throwable.toString().take(200))
                    .put("detail", throwable.stackTraceToString().take(4000))
                    .put("at", System.currentTimeMillis())
                    .toString()).commit()
            }
            // Pass the crash on so the previous handler's behaviour still happens.
            previous?.uncaughtException(thread, throwable)
        }
    }

    // Build an event stamped with the current profile.
    private fun buildEvent(kind: String, title: String, detail: String, at: Long): JSONObject = JSONObject()
        .put("kind", kind)
        .put("title", title)
        .put("detail", detail)
        .put("at", at)
        .put("profile", AccountRepository.instance?.currentProfile ?: "")

    @JvmStatic fun formatDuration(ms: Long): String {
        val total = ms / 1000
        // For example, 3725000 ms gives "1:02:05" and 125000 ms gives "2:05".
        return if (total >= 3600) "%d:%02d:%02d".format(total / 3600, total / 60 % 60, total % 60)
        else "%d:%02d".format(total / 60, total % 60)
    }

    // Remember the current playback position so an abrupt close is diagnosable next launch.
    fun savePlayback(pos: Long, title: String, background: Boolean) {
        if (!::prefs.isInitialized) return
        prefs.edit().putString("playing", JSONObject()
            .put("title", title)
            .put("pos", pos)
            .put("at", System.currentTimeMillis())
            .also { if (background) it.put("background", true) }
            .toString()).apply()
    }

    // Queue an event stamped with the current time.
    @JvmStatic
    fun enqueueEvent(kind: String, title: String, detail: String) {
        enqueue(buildEvent(kind, title, detail, System.currentTimeMillis()))
    }

    // POST the queued events; on failure they go back on the queue.
    suspend fun sendPending(): Boolean {
        val batch = synchronized(pending) {
            pending.toList().also { pending.clear() }
        }
        if (batch.isEmpty()) return true
        val ok = AccountRepository.instance?.let {
            it.requestOptionalJson("POST", "/v1/problems",
                JSONObject().put("events", JSONArray(batch)).put("device", it.deviceId)) != null
        } ?: false
        // Re-queued in front without trimming; the 50 cap applies again on the next enqueue.
        if (!ok) synchronized(pending) { pending.addAll(0, batch) }
        return ok
    }
}
