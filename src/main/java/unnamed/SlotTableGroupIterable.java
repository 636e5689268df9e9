/*
 * Iterable over one group of a GroupTable, identified by table, index and anchor. Each iterator
 * call builds a new SlotTableGroupIterator from these three values with a null owner.
 */
package unnamed;

import java.util.Iterator;

public final class SlotTableGroupIterable implements GroupSource, Iterable, Tagged {
    public final int index;
    public final GroupTable table;
    public final GroupAnchor anchor;

    public SlotTableGroupIterable(GroupTable table, int index, SlotOwner slotOwner, GroupAnchor anchor) {
        this.table = table;
        this.index = index;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SlotTableGroupIterable)) {
            return false;
        }
        SlotTableGroupIterable slotTableGroupIterable = (SlotTableGroupIterable) object;
        // The table is compared by reference and the anchor through equals. hashCode combines the
        // same three values.
        if (slotTableGroupIterable.index != this.index || slotTableGroupIterable.table != this.table || !slotTableGroupIterable.anchor.equals(this.anchor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.index * 31) + this.table.hashCode()) * 31) + this.anchor.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SlotTableGroupIterator(this.table, this.index, (SlotOwner) null, this.anchor);
    }
}
