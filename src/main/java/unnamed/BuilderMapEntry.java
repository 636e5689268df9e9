/*
 * Views one slot of a BuilderMap. The key and value are read from the map's arrays on every call,
 * and setValue writes into the value array in place. So the entry follows later changes to that
 * slot instead of holding a snapshot.
 */
package unnamed;

import java.util.Map;

/**
 * A live entry of a BuilderMap at one index (Kotlin's MapBuilder.EntryRef).
 */
public final class BuilderMapEntry implements Map.Entry {
    public final BuilderMap map;
    public final int index;

    public BuilderMapEntry(BuilderMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.map.keysArray()[this.index];
    }

    @Override
    public Object getValue() {
        return this.map.valuesArray()[this.index];
    }

    @Override
    public Object setValue(Object value) {
        Object[] values = this.map.valuesArray();
        Object old = values[this.index];
        values[this.index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) other;
        return Strings.areEqual(e.getKey(), getKey()) && Strings.areEqual(e.getValue(), getValue());
    }

    @Override
    public int hashCode() {
        Object k = getKey();
        Object v = getValue();
        // Follows the Map.Entry contract, the XOR of the key and value hashes with null counted as
        // 0, so equal entries hash alike across implementations.
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
