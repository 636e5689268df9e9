package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A lazy grid's scroll state (LazyGridState): `range` is its scroll position, `min` the first
 * visible item index and `max` the scroll offset in it, as its saver lists them.
 */
public final class Bounds {
    public final Position range;

    public Bounds(int index, int offset) {
        this.range = new Position(index, offset);
    }

    public static final class Position {
        public final IntCell min;
        public final IntCell max;

        public Position(int index, int offset) {
            this.min = new IntCell(index);
            this.max = new IntCell(offset);
        }
    }

    /** An int snapshot state. */
    public static final class IntCell {
        public final MutableIntState state;

        public IntCell(int value) {
            this.state = SnapshotIntStateKt.mutableIntStateOf(value);
        }

        public int toInteger() {
            return this.state.getIntValue();
        }

        public void set(int value) {
            this.state.setIntValue(value);
        }
    }
}
