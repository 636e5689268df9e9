package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs one chip spin: resets [backoff], and if [enabled], [streamList] has at least two
 * entries and [delaysEnabled] is not set, advances [chipRotation] by one. With step
 * animation on, [backoff] is first moved through 14 stages.
 */
internal suspend fun spinAnimation(
    backoff: Backoff,
    enabled: Boolean,
    streamList: List<FeedEntry>,
    delaysEnabled: z82<Boolean>,
    chipRotation: ChipState,
) {
    // Make sure we start from a clean spinner position.
    backoff.report(0f)

    // Nothing to spin.
    if (!enabled || streamList.size < 2 || delaysEnabled.value) return

    if (!FeatureFlags.animationsEnabled()) {
        // No step animation: a single advance.
        withContext(NonCancellable) { backoff.report(0f) }
        // The index wraps around, so size 3 and index 2 give 0.
        chipRotation.index = (chipRotation.index + 1) % streamList.size
        return
    }

    // Advance the intermediate spinner position through the jumps.
    val jumpCount = 14
    repeat(jumpCount) { step ->
        delay(500)
        // Progress moves from 1/14 to exactly 1.0, taking about 7 s in total.
        backoff.report((step + 1).toFloat() / jumpCount)
    }

    // Move on to the next entry.
    chipRotation.index = (chipRotation.index + 1) % streamList.size
}
