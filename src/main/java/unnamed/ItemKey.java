package unnamed;

/**
 * A pinned item of a lazy layout (LazyLayoutPinnedItemList.PinnedItem): its key and the index it
 * had when last seen.
 */
public class ItemKey {
    public final Object key;
    public int index;

    public ItemKey(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
