/*
 * Updates an item state, pausing first when one item replaces another.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun setValueAfterDelay(item: MediaItem?, replace: Boolean, state: MutableState<MediaItem?>) {
    // Waits 120 ms only when one non-null item replaces another without replace.
    if (state.value != null && item != null && !replace) delay(120L)
    state.value = item
}

suspend fun replaceValueAfterDelay(replace: Boolean, item: MediaItem?, state: MutableState<MediaItem?>) {
    // Without replace, a state that already holds an item stays unchanged.
    if (replace || state.value == null) {
        if (state.value != null) delay(250L)
        state.value = item
    }
}
