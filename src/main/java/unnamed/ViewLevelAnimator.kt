package unnamed

import android.view.View
import kotlinx.coroutines.delay

class ViewLevelAnimator(
    private val view: z82<View?>,
    private val state: ChipState,
    private val visibleState: z82<Pair<Float, Float>?>,
) {
    suspend fun run() {
        val v = view.value ?: return
        if (state.itemCount() == 0) return
        var range: Pair<Float, Float>? = null
        // Eight samples taken 4 seconds apart, about 32 seconds in total.
        repeat(8) {
            val bounds = awaitVisibleBounds(v)
            if (bounds != null) {
                val minY = bounds.first
                val maxY = bounds.second
                val merged = range?.let {
                    // Each bound keeps its maximum. For example, (10,50) then (5,60) gives
                    // (10,60).
                    Pair(maxOf(it.first, minY), maxOf(it.second, maxY))
                } ?: Pair(minY, maxY)
                range = merged
                visibleState.value = merged
            }
            delay(4000)
        }
    }
}
