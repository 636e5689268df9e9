package unnamed;

import java.util.Comparator;

/**
 * Sort orders of the search results (R8-merged comparators): kind 11 "Newest" (year, latest first),
 * kind 12 "Top Rated" (rating, highest first). Results without the value go last; equal values
 * keep their order (the sort is stable).
 */
public final class ResultComparator implements Comparator {
    public final byte kind;

    public ResultComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        MediaItem first = (MediaItem) a;
        MediaItem second = (MediaItem) b;
        if (this.kind == 11) {
            return descending(first.year, second.year);
        }
        return descending(first.rating, second.rating);
    }

    private static int descending(Comparable x, Comparable y) {
        if (x == y) {
            return 0;
        }
        if (x == null) {
            return 1;
        }
        if (y == null) {
            return -1;
        }
        return y.compareTo(x);
    }
}
