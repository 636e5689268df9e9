package unnamed;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Merged sort comparators (R8; kind selects; owners of other kinds append a case). Library sorts:
 * 26 "A–Z" = by title, lower-cased; 27 "Newest" = year descending; 28 "Rating" = rating
 * descending (missing year or rating last, as compareByDescending puts nulls); 29 = map entries
 * by their count descending (the Stats tab's top genres).
 */
public final class KeySelector implements Comparator {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 26:
                return compareValues(((MediaItem) a).title.toLowerCase(Locale.ROOT), ((MediaItem) b).title.toLowerCase(Locale.ROOT));
            case 27:
                return compareValues(((MediaItem) b).year, ((MediaItem) a).year);
            case 28:
                return compareValues(((MediaItem) b).rating, ((MediaItem) a).rating);
            case 29:
                return compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
            default:
                throw new IllegalArgumentException("KeySelector kind " + this.kind);
        }
    }

    /** Kotlin's compareValues: null before any value. */
    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
