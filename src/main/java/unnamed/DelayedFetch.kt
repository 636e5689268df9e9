package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.OffsetAnimatable as Backoff
import unnamed.OffsetSpringSpecs as ColorsKt

internal class DelayedFetch(
    private val kind: Byte,
    private val target: Any,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 0 passes the value to the child's pre-fling; any other kind runs a backoff
        // animation with the spring spec.
        if (kind.toInt() == 0) {
            val fling = (target as Identity).child
            fling.dispatchPreFling(delayMillis)
            return Unit
        } else {
            val backoff = target as Backoff
            val vector = FloatVector(delayMillis)
            Backoff.run(backoff, vector, ColorsKt.springSpec)
            return Unit
        }
    }
}

// The names above, written from this class's calls: kind 0's target holds a nested scroll
// dispatcher; the other kinds' target is an Offset animatable (boxed as FloatVector).
private typealias Identity = NestedScrollHolder

/** Holds the nested scroll dispatcher a fling is handed to ([child]). */
class NestedScrollHolder(val child: NestedScrollDispatcher)

/** Compose's Offset (boxed as [FloatVector]) animated by the served Animatable over a 2D vector. */
class OffsetAnimatable(initialValue: FloatVector) {
    val animatable = androidx.compose.animation.core.Animatable(initialValue, unnamed.OffsetSpringSpecs.converter)

    companion object {
        /** Animates [backoff] to [target] with [spec]. */
        suspend fun run(backoff: unnamed.OffsetAnimatable, target: FloatVector, spec: androidx.compose.animation.core.AnimationSpec<FloatVector>) {
            backoff.animatable.animateTo(target, spec)
        }
    }
}

object OffsetSpringSpecs {
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** Offset <-> AnimationVector2D (x, y). */
    val converter = androidx.compose.animation.core.TwoWayConverter<FloatVector, androidx.compose.animation.core.AnimationVector2D>(
        { androidx.compose.animation.core.AnimationVector2D(it.x, it.y) },
        { FloatVector(pack(it.v1, it.v2)) },
    )

    /** The default spring for an Offset, settling within half a pixel (Offset.VisibilityThreshold). */
    val springSpec: androidx.compose.animation.core.AnimationSpec<FloatVector> =
        androidx.compose.animation.core.spring(visibilityThreshold = FloatVector(pack(0.5f, 0.5f)))
}
