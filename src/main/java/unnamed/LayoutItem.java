package unnamed;

/**
 * One visible item of a lazy list's layout info (LazyListItemInfo): its index, its key, its offset
 * from the start of the viewport and its size along the main axis, in pixels. `id` and `position`
 * are the key and the offset under the names other screens read.
 */
public final class LayoutItem {
    public final int index;
    public final Object key;
    public final int offset;
    public final int size;
    public final Object id;
    public final int position;

    public LayoutItem(int index, Object key, int offset, int size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
        this.id = key;
        this.position = offset;
    }

    @Override
    public String toString() {
        return "LayoutItem(index=" + this.index + ", key=" + this.key + ", offset=" + this.offset + ", size=" + this.size + ")";
    }
}
