package unnamed;

import androidx.collection.ScatterMap;

/**
 * A served androidx.collection ScatterMap's packed table as PackedTableFlow.kt scans it: metadata
 * (eight control bytes a word, a byte below 128 marks a filled slot), keys and values by slot.
 * Read from the map on each call, since adding may resize its arrays.
 */
public final class PackedMap {
    public final ScatterMap map;

    public PackedMap(ScatterMap map) {
        this.map = map;
    }

    public final long[] getMetadata() {
        return this.map.metadata;
    }

    public final Object[] getKeys() {
        return this.map.keys;
    }

    public final Object[] getValues() {
        return this.map.values;
    }
}
