package unnamed;

/** A keyed entry whose value DispatchFunction kind 20 reads (a map entry's value selector). */
public final class ValueEntry {
    public final Object key;
    public final Object value;

    public ValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
