/*
 * Holds first and last ItemArray with an index; same is true only when both references are one
 * object.
 */
package unnamed;

public final class SelectionPair {
    public final ItemArray first;
    public final ItemArray last;
    public final int index;
    public final boolean same;

    public SelectionPair(ItemArray first, ItemArray last, int index) {
        this.first = first;
        this.last = last;
        this.index = index;
        this.same = this.first == this.last;
    }
}
