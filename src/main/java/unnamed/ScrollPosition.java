package unnamed;

/**
 * A browse grid's scroll state (LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)):
 * the app's lazy list state (LazyRowState; the grid sets it vertical), started at the given item and offset in pixels.
 */
public final class ScrollPosition extends LazyRowState {
    public ScrollPosition(int index, int offset) {
        if (index > 0 || offset != 0) {
            scrollOffset.setValue((float) (startOf(index) + offset));
        }
    }

    /** The last composed row (the viewport's last row plus one). */
    public int lastVisibleRow() {
        return ((PositionInfo) window.getValue()).last;
    }

    /** Scrolls the grid to item index at once (the browse loader's LazyGridState.scrollToItem), as the constructor places it. */
    public static void scrollToIndex(ScrollPosition position, int index) {
        position.scrollOffset.setValue((float) position.startOf(index));
    }
}
