package unnamed;

/**
 * Guava's ImmutableMap as a key-set view sees it: get(key) and the entry count.
 */
public abstract class ReadOnlyMap {
    public int size;

    public abstract Object get(Object key);
}
