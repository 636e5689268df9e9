package unnamed;

/** Navigation route: the generic filter page of a tile (replaces a DefaultFilter on top of the stack). */
public final class DefaultFilter implements Keyed {
    public final MediaItem item;

    public DefaultFilter(MediaItem item) {
        this.item = item;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultFilter)) {
            return false;
        }
        DefaultFilter that = (DefaultFilter) other;
        return Equality.areEqual(this.item, that.item);
    }

    public int hashCode() {
        int h = 0;
        h = h * 31 + (this.item == null ? 0 : this.item.hashCode());
        return h;
    }

    public String toString() {
        return "DefaultFilter(item=" + this.item + ")";
    }
}
