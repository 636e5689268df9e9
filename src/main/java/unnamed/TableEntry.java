package unnamed;

import java.util.Map;

/**
 * One key/value pair of a scatter map's entry sequence (androidx.collection's MapEntry): read-only.
 * kind is the R8 kind the sequence passes (1: a map entry).
 */
public final class TableEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public final int kind;

    public TableEntry(Object key, Object value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
