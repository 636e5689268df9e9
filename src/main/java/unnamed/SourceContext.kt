package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * The app's lazy list state (LazyListState) under the name the screens use: a [LazyRowState] (the
 * state LazyRow, lazyColumn and lazyGrid remember) with the scroll calls screens make on it.
 * `seekTo`/`scrollTo` = scrollToItem, `animateScrollToItem` = the animated form.
 */
open class SourceContext : LazyRowState() {

    /** The index to scroll to, kept within the items once a measure has counted them. */
    private fun clamp(index: Int): Int =
        if (itemCount > 0) min(max(index, 0), itemCount - 1) else max(index, 0)

    /** Puts item [index] at the start of the viewport at once (a running settle stops). */
    fun scrollTo(index: Int) {
        settleJob?.cancel(null)
        scrollOffset.value = startOf(clamp(index)).toFloat()
    }

    /** scrollToItem under the obfuscated name Java screens call. */
    fun seekTo(index: Int) = scrollTo(index)

    /**
     * Scrolls, with the settle animation, until item [index] starts [scrollOffset] pixels past the
     * start of the viewport.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Float) {
        settleJob?.cancel(null)
        val delta = startOf(clamp(index)) + scrollOffset - getScrollOffset()
        val animation = settle
        animation.value = delta
        animation.animateToZero({ consumed -> this.scrollOffset.value = getScrollOffset() + consumed }, {})
    }

    companion object {
        /** Static form of [scrollTo] (MapRefreshLoop). */
        @JvmStatic
        fun scrollTo(state: SourceContext, index: Int) = state.scrollTo(index)
    }
}
