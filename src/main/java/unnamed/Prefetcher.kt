/*
 * Moves focus to an icon once per chip state. If the focused list is non-empty and the state is
 * still 0, it sets the state to 1, scrolls the source to the entry before the focused index, and
 * then retries focusing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class Prefetcher(
    private val context: SourceContext,
    private val isFocused: Int,
    private val focused: MutableState<List<*>>,
    private val state: ChipState,
    private val offset: Icon
) {
    /** Scrolls to the entry before [isFocused] once, then tries [Icon.load] up to 10 times, 50 ms apart, until it succeeds. */
    suspend fun run() {
        if (focused.value.isEmpty()) {
            return
        } else if (state.get() != 0) return
        state.set(1)
        // Index 5 gives 4 and index 0 gives 0, because the floor keeps the scroll target from
        // going negative.
        val audio = (isFocused - 1).coerceAtLeast(0)
        context.scrollTo(audio)
        
        var count = 0
        while (true) {
            if (count < 10) {
                val result = try {
                    offset.requestFocus()
                    true
                } catch (_: Throwable) {
                    false
                }
                if (result) return;
                delay(50)
                count++
            } else return
        }
    }
}
