package unnamed;

import java.util.Comparator;

/**
 * The quality picker's orders (StreamSourceResolver; an R8-merged comparator): kind 6 puts the
 * server choices (KeyedItem(label, source, height)) highest quality first, kind 7 the player's
 * track heights highest first.
 */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 6:
                return Integer.compare(((Number) ((KeyedItem) b).third).intValue(), ((Number) ((KeyedItem) a).third).intValue());
            case 7:
                return Integer.compare(((Number) b).intValue(), ((Number) a).intValue());
            default:
                throw new IllegalArgumentException("SortComparator kind " + this.kind);
        }
    }
}
