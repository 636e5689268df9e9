package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Shelf(spec: ShelfSpec) {
    var animating = false
    var velocity = ZERO
    val convertedSpec = spec.convert(Converters.floatValues)
    var currentValue = 0f
    var lastFrameTime = Long.MIN_VALUE

    suspend fun animateToZero(ad: FetchRequest, wm: FetchCallback) {
        if (animating) {
            ErrorLog.report("animateToZero called while previous animation is running")
        }
        // A scale of 0 means only a single frame step is run.
        var p = coroutineContext[LocalKeys.durationScale]?.factor() ?: 1f
        animating = true
        try {
            do {
                // Values within 0.01 of zero count as settled, so no further frame is spent.
                if (abs(currentValue) < 0.01f) {
                    break
                }
                FrameClocks.clockOf(coroutineContext).withFrameNanos wn@{
                    lastFrameTime = it
                    val value = currentValue
                    val scale = magicScale(value, velocity.value, p)
                    currentValue = value * scale
                    velocity.value *= scale
                    // ad receives the amount consumed this frame. For example, 10 scaled by 0.8
                    // leaves 8 and passes 2.
                    ad(value - currentValue)
                }

                wm()

            } while (p != 0f)

            // The remainder is snapped to exactly zero in one last frame, so the deltas passed to
            // ad sum to the starting value.
            if (abs(currentValue) != 0f) {
                FrameClocks.clockOf(coroutineContext).withFrameNanos wn@{
                    lastFrameTime = it
                    val value = currentValue
                    currentValue = 0.0f
                    velocity.value = 0.0f
                    ad(value)
                }

                wm()
            }

        } finally {
            // The reset also runs on cancellation, so the next call does not see a stale animating
            // flag.
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            animating = false
        }
    }

    companion object {
        val ZERO = FloatHolder(0.0f)
    }
}
