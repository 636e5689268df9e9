package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Makes state written outside a composition (click handlers, coroutines) reach the recomposers:
 * a write to the global snapshot schedules, once per main-thread turn, an apply notification.
 * The pending notification is a message in the main queue (not a flag), so a queue that is
 * cleared before it runs (Robolectric resets the main looper between tests) does not leave the
 * manager waiting for a notification that never comes.
 */
object GlobalSnapshotManager {
    private const val SEND_APPLY = 1
    private val started = AtomicBoolean(false)
    private val handler by lazy {
        Handler(Looper.getMainLooper()) {
            Snapshot.sendApplyNotifications()
            true
        }
    }

    @JvmStatic
    fun ensureStarted() {
        if (started.compareAndSet(false, true)) {
            Snapshot.registerGlobalWriteObserver {
                if (!handler.hasMessages(SEND_APPLY)) {
                    handler.sendEmptyMessage(SEND_APPLY)
                }
            }
        }
    }
}
