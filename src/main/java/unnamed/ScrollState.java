package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A scroll position (foundation's ScrollState): `value` pixels scrolled, between 0 and
 * `maxValue` (how far the content reaches past its viewport, set by the scroll node's layout).
 * Both are snapshot state; changing the value lays the scrolled node out again.
 */
public final class ScrollState {
    public final MutableState valueState;
    public final MutableState maxValueState = SnapshotStateKt.mutableStateOf(Integer.valueOf(Integer.MAX_VALUE), SnapshotStateKt.structuralEqualityPolicy());
    ScrollNode node;

    public ScrollState(int initial) {
        this.valueState = SnapshotStateKt.mutableStateOf(Integer.valueOf(initial), SnapshotStateKt.structuralEqualityPolicy());
    }

    public int getValue() {
        return ((Integer) this.valueState.getValue()).intValue();
    }

    public int getMaxValue() {
        return ((Integer) this.maxValueState.getValue()).intValue();
    }

    /** Scrolls to `value`, kept within 0..maxValue. */
    public void scrollTo(int value) {
        int clamped = Math.max(0, Math.min(value, getMaxValue()));
        this.valueState.setValue(Integer.valueOf(clamped));
        ScrollNode scrolled = this.node;
        if (scrolled != null && scrolled.layoutNode != null) {
            scrolled.layoutNode.invalidateMeasure();
        }
    }

    /** Scrolls by `delta` pixels; returns how far it moved. */
    public int scrollBy(int delta) {
        int before = getValue();
        scrollTo(before + delta);
        return getValue() - before;
    }
}
