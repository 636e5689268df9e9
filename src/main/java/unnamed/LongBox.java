package unnamed;

/** A lazy grid item's span (GridItemSpan): the packed long of the line span. */
public final class LongBox {
    public final long packed;

    public LongBox(long packed) {
        this.packed = packed;
    }

    public int span() {
        return (int) this.packed;
    }
}
