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

    /**
     * The list's scroll position as the lazy item provider reads it (LazyListScrollPosition):
     * [ScrollPosition.position] is the range of items kept composed around the viewport.
     */
    @JvmField
    val layoutState = ScrollPosition(window)

    /** LazyListState.firstVisibleItemIndex: the first item that reaches into the viewport. */
    fun firstVisibleIndex(): Int {
        val offset = getScrollOffset()
        var first = 0
        while (first < itemCount - 1 && startOf(first) + widthOf(first) <= offset) {
            first++
        }
        return first
    }

    /** firstVisibleItemIndex under the name the animated scroll's steps read (DragStepAction). */
    fun getSize(): Int = firstVisibleIndex()

    /** The saved form of the state (LazyListState.Saver): first visible index ... */
    fun getMin(): Int = firstVisibleIndex()

    /** ... and how far the list is scrolled past that item's start (firstVisibleItemScrollOffset). */
    fun getMax(): Int = Math.round(getScrollOffset() - startOf(firstVisibleIndex()))

    /**
     * LazyListState.layoutInfo as the last measure left it: the items reaching into the viewport
     * with their keys, offsets from the viewport's start and sizes, the item count and the viewport.
     */
    fun layoutInfo(): SettingsState {
        val offset = getScrollOffset()
        val visible = ArrayList<LayoutItem>()
        if (viewportWidth > 0) {
            for (index in firstVisibleIndex() until itemCount) {
                val start = startOf(index) - offset
                if (start >= viewportWidth) break
                visible.add(LayoutItem(index, content?.getKey(index) ?: index, Math.round(start), widthOf(index)))
            }
        }
        return SettingsState(visible, itemCount, 0, viewportWidth, 0)
    }

    /** The layout info under the name the hero/head finders read (`holder().items`). */
    fun holder(): SettingsState = layoutInfo()

    /** ScrollScope.scrollBy: moves the list by [delta] pixels at once; all of it is consumed. */
    fun scrollBy(delta: Float): Float {
        scrollOffset.value = getScrollOffset() + delta
        return delta
    }

    /**
     * ScrollableState.scroll(priority, block): a running settle stops, then [block] (a suspend
     * lambda on this state as its ScrollScope) runs; a null block only stops the settle.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun process(priority: Any?, block: Any?): Any? {
        settleJob?.cancel(null)
        if (block != null) {
            (block as suspend SourceContext.() -> Unit).invoke(this)
        }
        return Unit
    }

    /**
     * ScrollableState.animateScrollBy(value, animationSpec): moves the list by [value]
     * pixels along [animationSpec] (a running settle stops first); the hero/head finders' scroll.
     */
    suspend fun animateScrollBy(value: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>) {
        settleJob?.cancel(null)
        var previous = 0f
        androidx.compose.animation.core.animate(0f, value, 0f, animationSpec) { current, _ ->
            scrollBy(current - previous)
            previous = current
        }
    }

    /** LazyListScrollPosition: [position] is the composed range (a [PositionInfo]). */
    class ScrollPosition(@JvmField val position: androidx.compose.runtime.MutableState<*>)

    companion object {
        /** Static form of [scrollTo] (MapRefreshLoop). */
        @JvmStatic
        fun scrollTo(state: SourceContext, index: Int) = state.scrollTo(index)
    }
}
