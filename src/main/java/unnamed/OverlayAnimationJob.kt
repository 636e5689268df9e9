/*
 * Runs animateOverlayElements with the five stored arguments inside withContext(ReaderModule),
 * suspending until it returns.
 */
package unnamed

import kotlinx.coroutines.withContext

class OverlayAnimationJob(
    val timeString: Boolean,
    val method: Backoff,
    val group: Backoff,
    val version: Backoff,
    val context: Float,
) {
    suspend fun run() {
        withContext(ReaderModule) {
            animateOverlayElements(timeString, method, group, version, context)
        }
    }
}
