/*
 * Shares one load per key among callers. A caller finding an active load awaits it and reuses a
 * non-empty result. Otherwise it starts a new load in a supervisor IO scope and registers it under
 * the key.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object ResultCache {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val inFlight: ConcurrentHashMap<String, Deferred<List<Any>>> = ConcurrentHashMap()

    suspend fun getOrLoad(key: String, load: suspend () -> List<Any>): List<Any> {
        val current = inFlight[key]
        if (current != null && current.isActive) {
            val oldResult = try {
                current.await()
            } catch (e: Throwable) {
                emptyList()
            }
            if (oldResult.isNotEmpty()) {
                return oldResult
            }
        }
        val d = scope.async { load() }
        inFlight[key] = d
        d.invokeOnCompletion {
            // Removes the entry only if it still maps to this load, so a newer one stays
            // registered.
            inFlight.remove(key, d)
        }
        return d.await()
    }
}
