/*
 * Clears the result and reports no progress, then, when enabled, waits delayMillis and fills the
 * result from cachedValue, or else from the fetched details' trailerKey.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedRequestLoader(
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val cachedValue: String?,
    private val resultState: MutableState<String?>,
    private val progressState: MutableState<(Boolean) -> Unit>,
    private val request: MediaItem
) {

    suspend fun load() {

        resultState.value = null
        progressState.value(false)

        // The reset above runs even when disabled, so the result stays null.
        if (!enabled) return

        delay(delayMillis)

        cachedValue?.let {
            resultState.value = it
            return
        }

        resultState.value =
            try {
                CollectionRepository.fetchDetails(request).trailerKey
            } catch (_: Throwable) {
                null
            }
    }
}
