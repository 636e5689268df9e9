package unnamed

import unnamed.ScrollableStatics.NoOpScrollScope as EmptyResult
import unnamed.ScrollableStatics.CanDrag as FailureFlag
import unnamed.ScrollableStatics.DefaultScrollMotionDurationScale as EmbeddedFactory
import unnamed.Orientation as dh2
import unnamed.SuspendTaskTypes.ScrollPriority as c92
import unnamed.FlingSuspendLambda as PollStep
import unnamed.ScrollFloatRef as LongHolder
import unnamed.FloatVector as ColorValue

object FlowUtils {
    val flowFactory = EmptyResult()
    val tickerFactory = FailureFlag(2.toByte())
    val channelFactory = EmbeddedFactory()

    fun createFlow(source: LazyFlagWrapper, orientation: dh2, isEnabled: Boolean, isVisible: Boolean): Transform {
        return FlingBox(source, orientation, isEnabled, isVisible)
    }

    suspend fun pollValue(scope: t83, interval: Long): Any? {
        // The holder given to PollStep is the one whose value is read next.
        val holder = LongHolder()
        scope.g(c92.Default, PollStep(scope, interval, holder, null))
        return ColorValue(scope.i(holder.value))
    }
}

// The names above, written from this facade's calls (Compose's Scrollable.kt statics):
// Modifier.scrollable, and semanticsScrollBy run on a scrolling logic (t83).
object ScrollableStatics {
    /** A scroll scope that consumes everything it is given. */
    class NoOpScrollScope : ProviderCall {
        override fun scrollBy(pixels: Float): Float = pixels
    }

    /** Merged pointer predicates, by kind; 2: whether a pointer may start a drag (every pointer here). */
    class CanDrag(private val kind: Byte) : (Any?) -> Boolean {
        override fun invoke(change: Any?): Boolean = true
    }

    /** The duration scale a scrollable's fling runs with: 1 (animations at their own speed). */
    class DefaultScrollMotionDurationScale : androidx.compose.ui.MotionDurationScale {
        override val scaleFactor: Float get() = 1f
    }
}

/**
 * Modifier.scrollable(state, orientation, enabled, reverseDirection): the tree dispatches no drag or
 * fling (see PointerModifiers); its lists scroll by D-pad focus, so the modifier adds nothing.
 */
private fun FlingBox(state: LazyFlagWrapper, orientation: unnamed.Orientation, enabled: Boolean, reverseDirection: Boolean): Transform =
    ColorPalette.EMPTY

/**
 * ScrollingLogic.scroll(priority, block): the block runs in a scroll scope over this logic (t83
 * keeps no mutex, so the priority is not weighed).
 */
private suspend fun t83.g(priority: SuspendTaskTypes.ScrollPriority, block: suspend (r83) -> Any?): Any? {
    val logic = this
    return block(object : r83() {}.also { it.a = logic })
}
