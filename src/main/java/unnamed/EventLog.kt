/*
 * Keeps a bounded in-memory queue of lookup events and sends it in batches through
 * AccountRepository.postHealthEvents on an IO coroutine. recordLookup and recordOutcome classify
 * an attempt, and recordEvent stamps the time and current profile, appends the event and starts a
 * flush unless one is already running. The list is shared with the flush and guarded by
 * synchronizing on the list itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object EventLog {

    /**
     * Holds at most the newest 100 events; once it is full, the oldest are dropped first.
     */
    private val events = ArrayList<JSONObject>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: kotlinx.coroutines.Job? = null

    // Record one event with its outcome and the optional ms and q values.
    fun recordEvent(source: String, outcome: String, ms: Long?, title: String, q: Int?) {
        val event = JSONObject()
            .put("source", source)
            .put("outcome", outcome)
            .put("title", title)
            .put("at", System.currentTimeMillis())
            .put("profile", AccountRepository.instance?.currentProfile ?: "")
        if (ms != null) event.put("ms", ms)
        if (q != null) event.put("q", q)
        synchronized(events) {
            events.add(event)
            while (events.size > 100) events.removeAt(0)
        }
        // Events added after a running flush has taken its batch stay queued until a later
        // recordEvent starts another flush.
        if (job?.isActive != true) {
            job = scope.launch { flushEvents() }
        }
    }

    // Classify one lookup attempt and record it.
    fun recordOutcome(source: String, found: Boolean, ms: Long, title: String, flag: FailureFlag?, blocked: Boolean, q: Int?) {
        // The order of checks matters: a flag that is both limited and failed yields "limited",
        // and blocked yields "limited" whatever the flag says.
        val outcome = when {
            found -> "found"
            blocked || flag?.limited == true -> "limited"
            flag?.failed == true -> "error"
            else -> "none"
        }
        val rounded = if (flag?.noTiming == true) null else ms
        // A q value is kept only for a found lookup, so found with q=0 or a miss with q=3 records
        // no q.
        recordEvent(source, outcome, rounded, title, if (found && q != null && q > 0) q else null)
    }

    fun recordLookup(source: String, found: Boolean, ms: Long, title: String, flag: FailureFlag?, q: Int?) =
        recordOutcome(source, found, ms, title, flag, blocked = false, q = q)

    // Send the queued events; on failure they are re-queued for later.
    private suspend fun flushEvents() {
        val batch = synchronized(events) {
            events.toList().also { events.clear() }
        }
        if (batch.isEmpty()) return
        val sent = AccountRepository.instance?.postHealthEvents(JSONArray(batch)) ?: false
        if (!sent) synchronized(events) {
            // The failed batch goes back ahead of newer events, and the trim then drops its oldest
            // entries first.
            events.addAll(0, batch)
            while (events.size > 100) events.removeAt(0)
        }
    }
}
