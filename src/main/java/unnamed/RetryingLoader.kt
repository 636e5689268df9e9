package unnamed

import android.os.SystemClock
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State as StateValue
import unnamed.MediaRow as RowItem

internal class RetryingLoader(
    private val homeLibrary: HomeLibrary,
    private val state: StateValue<*>,
    private val kind: Tab,
) : suspend (CoroutineScope) -> Any? {

    /*
     * Scrolls the row holding the pending item into view, then retries
     * activating the item once per frame for up to 1.5s.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val key = homeLibrary.pendingId
        if (key == null) {
            // With no pending id, one frame passes and only the fallback is activated; its failure
            // is ignored.
            withFrameNanos { }
            runCatching { Handles.activate(homeLibrary.fallbackHandle) }
            return Unit
        }
        withFrameNanos { }

        val current = state.value as List<RowItem>? ?: emptyList()

        // Indices below refer to this filtered list: rows keep items neither hidden nor
        // whitelisted, and rows left empty are dropped.
        val filtered = current.map { row ->
            row.copy(items = row.items.filter { item ->
                !homeLibrary.isHidden(item) && !MediaUtils.isWhitelisted(item)
            })
        }.filter { it.items.isNotEmpty() }

        val matchIndex = filtered.indexOfFirst { row ->
            row.items.any { it.id == key }
        }
        if (matchIndex >= 0) {
            try {
                val itemIndex = filtered[matchIndex].items.indexOfFirst { it.id == key }
                val rowState = homeLibrary.rowState(filtered[matchIndex].id)
                val first = rowState.firstVisibleItemIndex
                // Scrolls only when the item lies outside a four-item window from the first
                // visible one; first 5 covers items 5 to 8.
                if (itemIndex < first || itemIndex > rowState.firstVisibleItemIndex + 3) {
                    rowState.scrollToItem(itemIndex)
                }
                // The tab list index is one past the row index.
                homeLibrary.tabState(kind).scrollToItem(matchIndex + 1)
            } catch (e: Throwable) {
                // scrolling failures are ignored; activation is still attempted below
            }
        }

        val deadlineLocal = SystemClock.uptimeMillis() + 1500L

        var found = false
        // Polls once per frame; a throw from activate counts as not found, and polling stops after
        // 1500 ms of uptime.
        while (!found && SystemClock.uptimeMillis() < deadlineLocal) {
            withFrameNanos { }
            found = runCatching { Handles.activate(homeLibrary.itemHandle(key)) }.getOrDefault(false)
        }

        if (!found) {
            runCatching { Handles.activate(homeLibrary.fallbackHandle) }
        }
        homeLibrary.pendingMessage = null

        return Unit
    }
}

// The home screen's focus restore as HomeLibrary holds it: the id of the title last opened from a
// tab until it is focused again (pendingMessage), each title's focus requester (focusFor), each
// row's and tab's list state (rowScroll, tabScroll), and the home content's requester (homeFocus)
// as the fallback.
private val HomeLibrary.pendingId: String? get() = pendingMessage

private val HomeLibrary.fallbackHandle: FocusRequester get() = homeFocus

private fun HomeLibrary.itemHandle(key: String): FocusRequester = focusFor(key)

private fun HomeLibrary.rowState(id: String): SourceContext = rowScroll(id)

private fun HomeLibrary.tabState(tab: Tab): SourceContext = tabScroll(tab)

/** Moves focus to a requester: whether it took focus. */
private object Handles {
    fun activate(handle: FocusRequester): Boolean = handle.requestFocus()
}

private val SourceContext.firstVisibleItemIndex: Int get() = firstVisibleIndex()

private fun SourceContext.scrollToItem(index: Int) = scrollTo(index)
