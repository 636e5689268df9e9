/*
 * Holds a collection id and the item whose tile opened it, compared by value so routes with equal
 * fields match.
 */
package unnamed;

/** Navigation route: a TMDB collection's page (collection id and the tile's item). */
public final class CollectionFilter implements Keyed {
    public final Integer collectionId;
    public final MediaItem item;

    public CollectionFilter(Integer collectionId, MediaItem item) {
        this.collectionId = collectionId;
        this.item = item;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionFilter)) {
            return false;
        }
        CollectionFilter that = (CollectionFilter) other;
        return Equality.areEqual(this.collectionId, that.collectionId) && Equality.areEqual(this.item, that.item);
    }

    /**
     * Uses the same two fields as equals so equal routes hash alike; a null field adds 0, e.g. id
     * 10 with a null item gives (0*31+10)*31+0 = 310.
     */
    public int hashCode() {
        int h = 0;
        h = h * 31 + (this.collectionId == null ? 0 : this.collectionId.hashCode());
        h = h * 31 + (this.item == null ? 0 : this.item.hashCode());
        return h;
    }

    public String toString() {
        return "CollectionFilter(collectionId=" + this.collectionId + ", item=" + this.item + ")";
    }
}
