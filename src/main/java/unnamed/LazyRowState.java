package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Scroll state of a LazyRow: the scroll offset in pixels, the window of items that is composed
 * (those in the viewport and one on each side), what the last measure saw (item widths, viewport
 * width) and the settle animation (Shelf) that brings a focused item into view.
 */
public class LazyRowState {
    public final MutableState scrollOffset = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
    /** First and last index composed. */
    public final MutableState window = SnapshotStateKt.mutableStateOf(new IntRangePair(0, 0), SnapshotStateKt.structuralEqualityPolicy());
    public final HashMap<Integer, Integer> widths = new HashMap<>();
    public int spacing;
    public int viewportWidth;
    public int itemCount;
    /** A column's state: items laid out top to bottom (widths and viewportWidth are then heights). */
    public boolean vertical;
    /** A grid's state: the number of columns the last measure fitted (1 before any measure). */
    public final MutableState columns = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
    public final Shelf settle = new Shelf(AnimationSpecKt.spring(1.0F, 400.0F, null));
    public CoroutineScope scope;
    public Job settleJob;
    /** The content the last composition laid out (item keys for the layout info). */
    public AppDispatchers content;

    public float getScrollOffset() {
        return (Float) this.scrollOffset.getValue();
    }

    /** Width of an item: measured, else the last measured width of any item. */
    public int widthOf(int index) {
        Integer width = this.widths.get(index);
        if (width != null) {
            return width;
        }
        int last = 0;
        for (Integer known : this.widths.values()) {
            last = known;
        }
        return last;
    }

    /** Start of an item in the row's content, in pixels. */
    public int startOf(int index) {
        int x = 0;
        for (int i = 0; i < index; i++) {
            x += widthOf(i) + this.spacing;
        }
        return x;
    }

    /** After a measure: composes the items the viewport now shows, plus one on each side. */
    public void updateWindow() {
        float offset = getScrollOffset();
        int first = 0;
        while (first < this.itemCount - 1 && startOf(first) + widthOf(first) <= offset) {
            first++;
        }
        int last = first;
        while (last < this.itemCount - 1 && startOf(last + 1) < offset + this.viewportWidth) {
            last++;
        }
        IntRangePair wanted = new IntRangePair(Math.max(0, first - 1), Math.min(this.itemCount - 1, last + 1));
        if (!wanted.equals(this.window.getValue())) {
            this.window.setValue(wanted);
        }
    }

    /**
     * Scrolls the item fully into the viewport with the settle animation (a newer request replaces
     * a running one). An item already in view does not move the row.
     */
    public void bringIntoView(int index) {
        float offset = getScrollOffset();
        float start = startOf(index) - offset;
        float end = start + widthOf(index);
        float delta;
        if (start < 0.0F) {
            delta = start;
        } else if (end > this.viewportWidth) {
            delta = Math.min(end - this.viewportWidth, start);
        } else {
            return;
        }
        Job running = this.settleJob;
        if (running != null) {
            running.cancel(null);
        }
        Shelf animation = this.settle;
        Function1 beforeFrame = consumed -> {
            this.scrollOffset.setValue(getScrollOffset() + (Float) consumed);
            return Unit.INSTANCE;
        };
        Function0 afterFrame = () -> Unit.INSTANCE;
        Function2 block = (scope, continuation) -> {
            ShelfSupportKt.setValue(animation, delta);
            return animation.a(beforeFrame, afterFrame, (Continuation) continuation);
        };
        this.settleJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** A pair of item indices (first, last): the composed window, which is the list's PositionInfo. */
    public static final class IntRangePair extends PositionInfo {
        public IntRangePair(int first, int last) {
            super(first, last);
        }
    }
}
