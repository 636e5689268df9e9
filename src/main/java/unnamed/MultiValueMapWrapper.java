/*
 * Wraps a GroupTable whose values are either single items or ItemLists, and offers static helpers
 * over such tables: removeLast pops from the entry under the null key, and toMultiValueMap
 * flattens every value into one ItemList. Equality, hashing and text delegate to the wrapped
 * table.
 */
package unnamed;

public final class MultiValueMapWrapper {
    public final GroupTable map;

    public MultiValueMapWrapper(GroupTable map) {
        this.map = map;
    }

    public static final Object removeLast(GroupTable table) {
        Object entry = table.get(null);
        if (entry == null) {
            return null;
        }
        if (entry instanceof ItemList) {
            ItemList list = (ItemList) entry;
            if (!list.isEmpty()) {
                int index = list.size - 1;
                Object last = list.get(index);
                list.removeAt(index);
                last.getClass();
                // An emptied list is removed from the table, and a list left with one item is
                // replaced by that item, so removing from [a, b] leaves the null key mapped to a.
                if (list.isEmpty()) {
                    table.remove(null);
                }
                if (list.size == 1) {
                    table.set(null, list.first());
                }
                return last;
            }
            // An empty stored list is reported through Logger2.fail and yields null.
            Logger2.fail("List is empty.");
            return null;
        }
        // A single stored item is removed and returned as the last value.
        table.remove(null);
        return entry;
    }

    public static final ItemList toMultiValueMap(GroupTable table) {
        if (table.isEmpty()) {
            ItemList empty = ItemLists.EMPTY;
            empty.getClass();
            return empty;
        }
        ItemList result = new ItemList();
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // Each long in metadata packs eight one-byte slot states; a byte below 128 marks an
        // occupied slot.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            // Walks the metadata groups and collects the values of every occupied slot
            while (true) {
                long slot = metadata[groupIndex];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastIndex and 7 for the group at lastIndex:
                    // there the difference is 0, its complement is -1 and the shift yields 1.
                    int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slotIndex = 0; slotIndex < bitCount; slotIndex++) {
                        if ((0xffL & slot) < 128L) {
                            Object value = values[(groupIndex << 3) + slotIndex];
                            if (value instanceof ItemList) {
                                result.addAll((ItemList) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        slot >>= 8;
                    }
                    // A short group can only be the last one, so the walk ends there.
                    if (bitCount != 8) {
                        return result;
                    }
                }
                if (groupIndex == lastIndex) {
                    return result;
                }
                groupIndex++;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MultiValueMapWrapper) {
            GroupTable otherMap = ((MultiValueMapWrapper) other).map;
            if (this.map.equals(otherMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
