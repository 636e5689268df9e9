package unnamed;

/**
 * Navigation route: the live TV page of a tile. Besides the tile's item it carries two optional
 * values and an index; the only caller (FilterNavigation) leaves them at their defaults (null,
 * null, 0), so what they select is not shown by the first commit. A LiveTvFilter on top of the
 * stack is replaced, not stacked.
 */
public final class LiveTvFilter implements Keyed {
    public final MediaItem item;
    public final Object first;
    public final Object second;
    public final int index;

    public LiveTvFilter(MediaItem item, Object first, Object second, int index) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /** Kotlin's default-argument constructor: mask bits 2, 4, 8 take null, null, 0. */
    public LiveTvFilter(MediaItem item, Object first, Object second, int index, int mask) {
        this(item, (mask & 2) != 0 ? null : first, (mask & 4) != 0 ? null : second, (mask & 8) != 0 ? 0 : index);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveTvFilter)) {
            return false;
        }
        LiveTvFilter that = (LiveTvFilter) other;
        return Equality.areEqual(this.item, that.item) && Equality.areEqual(this.first, that.first)
                && Equality.areEqual(this.second, that.second) && this.index == that.index;
    }

    public int hashCode() {
        int h = this.item == null ? 0 : this.item.hashCode();
        h = h * 31 + (this.first == null ? 0 : this.first.hashCode());
        h = h * 31 + (this.second == null ? 0 : this.second.hashCode());
        return h * 31 + this.index;
    }

    public String toString() {
        return "LiveTvFilter(item=" + this.item + ", first=" + this.first + ", second=" + this.second + ", index=" + this.index + ")";
    }
}
