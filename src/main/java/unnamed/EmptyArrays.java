package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * Shared empty arrays of the collection code (androidx.collection's EmptyGroup: the metadata group
 * of an empty scatter map, all slots empty). Shared facade: append a member with one insert.
 */
public final class EmptyArrays {
    public static final long[] EMPTY_LONGS = ScatterMapKt.EmptyGroup;
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;
    public static final long[] LONGS = ScatterMapKt.EmptyGroup;

    private EmptyArrays() {
    }
}
