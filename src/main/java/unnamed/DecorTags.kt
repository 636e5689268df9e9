package unnamed

import android.view.Choreographer
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The window Recomposer that an activity puts on its decor view (tag R.id.aura_favorite, the
 * view tree's composition context): it runs on the main thread with Choreographer frames and the
 * given animation scale, follows the lifecycle (recomposes from ON_CREATE, frames pause while
 * stopped, shuts down on ON_DESTROY) and stops when the root view leaves the window.
 */
object DecorTags {
    @JvmStatic
    fun create(rootView: View, durationScale: MotionDurationScale, lifecycle: jv1): Recomposer {
        GlobalSnapshotManager.ensureStarted()
        val context = Dispatchers.Main + ChoreographerFrameClock(Choreographer.getInstance()) + durationScale
        val recomposer = Recomposer(context)
        val scope = CoroutineScope(context)
        lifecycle.addObserver(object : StateChangeObserver {
            override fun onStateChanged(owner: HasStyle, event: LifecycleEvent) {
                when (event) {
                    LifecycleEvent.ON_CREATE -> scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        recomposer.runRecomposeAndApplyChanges()
                    }
                    LifecycleEvent.ON_START -> recomposer.resumeCompositionFrameClock()
                    LifecycleEvent.ON_STOP -> recomposer.pauseCompositionFrameClock()
                    LifecycleEvent.ON_DESTROY -> recomposer.cancel()
                    else -> {}
                }
            }
        })
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                recomposer.cancel()
            }
        })
        return recomposer
    }
}
