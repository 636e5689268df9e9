/*
 * Wraps a Density, delegating all its members, and adds a mutex used as a gate: awaitFinished
 * locks it and clears both flags, markClosed sets rateLimitMet and unlocks, and awaitIdle suspends
 * until that unlock and then reports the flag.
 */
package unnamed

import unnamed.Density
import kotlinx.coroutines.sync.Mutex

class ThrottledDensity(
    val delegate: Density
) : Density by delegate {

    val rateLimit = kotlinx.coroutines.sync.Mutex()
    var rateLimitMet = false
    var rateLimitJob = false

    fun markClosed() {
        rateLimitMet = true
        if (rateLimit.isLocked) rateLimit.unlock()
    }

    suspend fun awaitFinished() {
        rateLimit.lock()
        rateLimitMet = false
        rateLimitJob = false
    }

    suspend fun awaitIdle(): Boolean {
        if (!rateLimitMet && !rateLimitJob) {
            rateLimit.lock()
            rateLimit.unlock()
        }
        return rateLimitMet
    }
}
