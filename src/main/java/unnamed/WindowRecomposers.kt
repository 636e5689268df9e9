package unnamed

import android.view.Choreographer
import android.view.View
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Recomposer of a host view's window: it recomposes and applies changes on the main thread
 * (Dispatchers.Main) with frames from the Choreographer, so withFrameNanos and animations tick.
 * It lives while the view is attached: detaching the view shuts it down.
 */
object WindowRecomposers {
    @JvmStatic
    fun createRecomposer(view: View): Recomposer {
        GlobalSnapshotManager.ensureStarted()
        val context = Dispatchers.Main + ChoreographerFrameClock(Choreographer.getInstance())
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            recomposer.runRecomposeAndApplyChanges()
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                recomposer.cancel()
            }
        })
        return recomposer
    }
}
