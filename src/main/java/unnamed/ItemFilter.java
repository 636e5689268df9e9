/*
 * Route value that wraps one MediaItem: equality, hashing and the printed form all depend only on
 * that item, so two routes that hold equal items are equal and hash alike.
 */
package unnamed;

/** Navigation route: an athlete's page (the tile's item, which carries the athlete). */
public final class ItemFilter implements Keyed {
    public final MediaItem item;

    public ItemFilter(MediaItem item) {
        this.item = item;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemFilter)) {
            return false;
        }
        ItemFilter that = (ItemFilter) other;
        return Equality.areEqual(this.item, that.item);
    }

    public int hashCode() {
        int h = 0;
        // A null item counts as 0, so the hash is 0 for a null item and otherwise equals the
        // item's own hash, because 31 * 0 adds nothing.
        h = h * 31 + (this.item == null ? 0 : this.item.hashCode());
        return h;
    }

    public String toString() {
        return "ItemFilter(item=" + this.item + ")";
    }
}
