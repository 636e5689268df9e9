package unnamed;

/**
 * A java.util view of a scatter map (androidx.collection's MapWrapper): backing is the map's
 * PackedMap, which table gives typed; PackedTableFlow.kt makes its entry, key and value sequences.
 */
public final class TableSource {
    public final Object backing;

    public TableSource(PackedMap backing) {
        this.backing = backing;
    }

    public final PackedMap getTable() {
        return (PackedMap) this.backing;
    }
}
