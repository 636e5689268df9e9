package unnamed

import kotlinx.coroutines.delay

/** Background loop that tries to send pending reports until one attempt succeeds. */
class PollLoop {
    /** Tries after 8 s, then every 30 s, at most 10 times. */
    suspend fun run() {
        var carry = 0
        while (carry < 10) {
            // Ten failed attempts wait 8 + 9 × 30 = 278 s in total.
            delay(if (carry == 0) 8_000L else 30_000L)
            if (ProblemReporter.sendPending()) return
            carry += 1
        }
    }
}
