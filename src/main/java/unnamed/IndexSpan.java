package unnamed;

/**
 * One interval of item indices (RequestBatch mode 1) that a lazy list keeps composed beyond its
 * visible bounds; start and end are inclusive.
 */
public final class IndexSpan {
    public final int start;
    public final int end;

    public IndexSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
