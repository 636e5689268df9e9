package unnamed;

/**
 * The range of item indices a lazy list keeps composed around its viewport (the nearest range
 * of LazyListScrollPosition): first and last index, both included.
 */
public class PositionInfo {
    public final int first;
    public final int last;

    public PositionInfo(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionInfo && ((PositionInfo) other).first == this.first && ((PositionInfo) other).last == this.last;
    }

    @Override
    public int hashCode() {
        return this.first * 31 + this.last;
    }
}
