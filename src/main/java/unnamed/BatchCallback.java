package unnamed;

/** A lazy layout's key-to-index map (LazyLayoutKeyIndexMap): the index of an item's key, -1 when absent. */
public interface BatchCallback {
    int getIndex(Object key);
}
