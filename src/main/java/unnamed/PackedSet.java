package unnamed;

import androidx.collection.ScatterSet;

/**
 * A served androidx.collection ScatterSet's packed table as PackedTableFlow.kt scans it: metadata
 * (eight control bytes a word, a byte below 128 marks a filled slot) and elements by slot.
 */
public final class PackedSet {
    public final ScatterSet set;

    public PackedSet(ScatterSet set) {
        this.set = set;
    }

    public final long[] getMetadata() {
        return this.set.metadata;
    }

    public final Object[] getElements() {
        return this.set.elements;
    }
}
