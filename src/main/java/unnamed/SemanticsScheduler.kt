package unnamed

import android.view.View
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * The host view's accessibility event loop (AndroidComposeView's boundsUpdatesAccessibilityEventLoop):
 * each change of the UI tree's semantics is noted ([notifyChanged]); [runPending] (run for as long
 * as the composition lives) tells accessibility services that the window's content changed, at most
 * once per 100 ms.
 */
class SemanticsScheduler(private val view: View) {
    private val changes = Channel<Unit>(Channel.CONFLATED)

    fun notifyChanged() {
        changes.trySend(Unit)
    }

    suspend fun runPending() {
        for (change in changes) {
            if (view.isAttachedToWindow) {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
            }
            delay(100L)
        }
    }
}
