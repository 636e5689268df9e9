/*
 * Samples a view's on-screen vertical extent eight times, four seconds apart, and publishes a
 * running range into visibleState. It does nothing when there is no view or the state's int value
 * is zero.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.delay

class ViewLevelAnimator(
    private val view: z82<View?>,
    private val state: ChipState,
    private val visibleState: z82<Pair<Float, Float>?>,
) {
    suspend fun run() {
        val v = view.value ?: return
        if (state.intValue() == 0) return
        var range: Pair<Float, Float>? = null
        repeat(8) {
            val bounds = awaitVisibleBounds(v)
            if (bounds != null) {
                val minY = bounds.first
                val maxY = bounds.second
                // Each bound keeps its largest value so far, so (100, 400) followed by (50, 350)
                // stays (100, 400).
                val merged = range?.let {
                    Pair(maxOf(it.first, minY), maxOf(it.second, maxY))
                } ?: Pair(minY, maxY)
                range = merged
                visibleState.value = merged
            }
            // Runs after null samples too, so the eight passes take at least 32 seconds, the last
            // delay included.
            delay(4000)
        }
    }
}

/**
 * The part of [view] that is on screen, as (top, bottom) in window coordinates, or null when none of
 * it shows. A view not laid out yet is measured after its next layout pass.
 */
internal suspend fun awaitVisibleBounds(view: View): Pair<Float, Float>? {
    if (!view.isLaidOut) {
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removed on the first call so the coroutine resumes only once, and the
                    // cancellation handler removes it if no layout comes.
                    v.removeOnLayoutChangeListener(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            }
            view.addOnLayoutChangeListener(listener)
            cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        }
    }
    val rect = Rect()
    if (!view.getGlobalVisibleRect(rect)) return null
    return Pair(rect.top.toFloat(), rect.bottom.toFloat())
}
