package unnamed;

import java.util.ArrayList;

/**
 * Consecutive intervals of lazy items (Compose's MutableIntervalList): each interval covers a run
 * of item indices and holds the value describing them.
 */
public final class IntervalStore {
    public final ArrayList<Interval> intervals = new ArrayList<>();
    private int size;

    public int getSize() {
        return this.size;
    }

    /** Appends an interval of count items; an empty one adds nothing. */
    public void add(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        this.intervals.add(new Interval(this.size, count, value));
        this.size += count;
    }

    /** The interval holding the item at index. */
    public Interval get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (this.intervals.get(middle).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return this.intervals.get(low);
    }

    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }
}
