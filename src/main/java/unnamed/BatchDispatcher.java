/*
 * Keeps per-item bookkeeping for a list of batch items in one of two layouts chosen at
 * construction. Kind 1 fills the fields with snapshot state holders; any other kind fills them
 * with a MutableScatterMap, a MutableScatterSet and five ArrayLists. flushBatch is the main pass.
 * It updates every item's parts and collects table keys that have no current item into the removed
 * set. It then sorts the scratch lists with an OrderComparator built from the previous or the new
 * callback, uses maxCost to add up per-lane costs, and finally empties the scratch collections.
 * The callback field carries state from one flushBatch call to the next.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

public final class BatchDispatcher {
    /**
     * In the collection layout, this maps item keys to their entries; flushBatch and evict look
     * entries up here and clearTable empties it. In kind 1 it holds a false-valued holder instead.
     */
    public final Object pageTable;
    /**
     * Scratch set for flushBatch. It is first filled with every table key, then each item removes
     * its own key, leaving only keys with no current item. It is emptied at the end of the pass.
     */
    public final Object removedKeys;
    public final Object primaryQueue;
    public final Object secondaryQueue;
    /**
     * Sorted with the new callback in flushBatch; at the end of the pass its contents are reversed
     * and put in front of the items list.
     */
    public final Object trailingBatch;
    /**
     * Sorted with the new callback in flushBatch and appended after the items at the end of the
     * pass.
     */
    public final Object leadingBatch;
    public final Object overflowList;
    /**
     * Replaced on every flushBatch call; the value it held before the call is what orders the
     * primary and secondary lists.
     */
    public Object callback;

    /**
     * Kind 1 builds the snapshot-holder layout. Every other value, 0 included, builds the
     * collection layout that evict, takeOverflow, flushBatch and clearTable cast their fields to.
     */
    public BatchDispatcher(byte kind) {
        switch (kind) {
            case 1:
                Boolean falseValue = Boolean.FALSE;
                this.pageTable = MixedUtils.createHolder(falseValue);
                this.callback = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                this.removedKeys = MixedUtils.createHolder(falseValue);
                this.primaryQueue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                this.secondaryQueue = MixedUtils.createHolder(falseValue);
                long bits = PackedBits.INITIAL;
                this.trailingBatch = MixedUtils.createHolder(new PackedBits(bits));
                this.leadingBatch = MixedUtils.createHolder(falseValue);
                long transparent = PackedColor.INITIAL;
                this.overflowList = MixedUtils.createHolder(new PackedColor(transparent));
                break;
            default:
                long[] emptyLongs = EmptyArrays.LONGS;
                this.pageTable = new MutableScatterMap();
                MutableScatterSet emptyRemoved = DefaultsHolder.empty;
                this.removedKeys = new MutableScatterSet();
                this.primaryQueue = new ArrayList<>();
                this.secondaryQueue = new ArrayList<>();
                this.trailingBatch = new ArrayList<>();
                this.leadingBatch = new ArrayList<>();
                this.overflowList = new ArrayList<>();
                break;
        }
    }

    /**
     * Adds the item's end offset to each lane it covers and returns the largest updated value.
     * Example: lane 1, span 2, costs {0,3,5}, end offset 4 gives costs {0,7,9} and returns 9.
     */
    public static int maxCost(int[] costs, BatchItem item, boolean forward) {
        int start = item.getLane();
        int end = item.getSpan() + start;
        int max = 0;
        // A span of zero or less leaves costs untouched and returns 0; lane plus span beyond
        // costs.length throws ArrayIndexOutOfBoundsException.
        for (; start < end; start++) {
            int prev = costs[start];
            max = Math.max(max, (costs[start] = ComposeHelpers.getItemEndOffset(item, forward) + prev));
        }
        return max;
    }

    /**
     * Looks up the entry stored for key in the table and hands it to consume; the cast requires
     * the collection layout.
     */
    public void evict(int index, Object key) {
        StringFormat.consume(((MutableScatterMap) this.pageTable).get(key));
    }

    public long takeOverflow() {
        ArrayList overflow = (ArrayList)this.overflowList;
        // With an empty overflow list the result is 0L.
        if (overflow.size() > 0) {
            StringFormat.consume(overflow.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Expects the collection layout, since every field is cast to a map, set or list. The costs
     * array shared by the phases has slotCount lanes, so a negative slotCount throws
     * NegativeArraySizeException.
     */
    public void flushBatch(int startIndex, int endIndex, ArrayList items, BatchCallback callback, RenderEffectNode renderNode, boolean forward, boolean reverse, int slotCount, boolean preferPrimary, int costLimit, int extraCost) {
        ArrayList secondary = (ArrayList)this.secondaryQueue;
        ArrayList primary = (ArrayList)this.primaryQueue;
        MutableScatterSet removed = (MutableScatterSet)this.removedKeys;
        Object table = this.pageTable;
        MutableScatterMap groups = (MutableScatterMap)table;
        ArrayList leading = (ArrayList)this.leadingBatch;
        ArrayList trailing = (ArrayList)this.trailingBatch;
        // The old callback must be read before the field is overwritten, because the primary and
        // secondary sorts below use it while the trailing and leading sorts use the new one.
        BatchCallback previous = (BatchCallback)this.callback;
        this.callback = callback;

        int size = items.size();
        // Brings every part of every item up to date before any table lookups.
        for (int index = 0; index < size; index++) {
            BatchItem item = (BatchItem)items.get(index);
            int innerSize = item.getParts().size();
            for (int j = 0; j < innerSize; j++) {
                ((ItemPart)item.getParts().get(j)).update();
            }
        }

        // With an empty table there is nothing to reconcile, so the pass ends here and the scratch
        // lists are left as they are.
        if (groups.isEmpty()) {
            this.clearTable();
            return;
        }

        BatchItem last = (BatchItem)ListUtils.last(items);
        int allowMerge;
        // Merging is off only for a forward pass that prefers primary. Example: reverse false with
        // preferPrimary true gives 0, so the primary and secondary phases are skipped.
        if (!reverse && preferPrimary) {
            allowMerge = 0;
        } else {
            allowMerge = 1;
        }

        // Visit every occupied slot of the table; a control byte below 0x80 marks a full slot.
        Object[] keys = groups.keys;
        // Every key of the table goes into removed here; the item loop below takes out the keys
        // that still have an item.
        long[] control = groups.metadata;
        int maxGroup = control.length - 2;
        if (maxGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long bits = control[groupIndex];
                // The group is skipped when each of its eight bytes has the high bit set and the
                // lowest bit clear, because then no byte can be below 0x80.
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // For groups before the last, the difference is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are read. At the last group,
                    // ~0 >>> 31 is 1, so 7 slots are read and the loop breaks. With metadata of
                    // length 3, group 0 reads 8 slots and group 1 reads 7.
                    int slotLimit = 8 - (~(groupIndex - maxGroup) >>> 31);
                    for (int slot = 0; slot < slotLimit; slot++) {
                        if ((bits & 0xFFL) < 128L) {
                            // Each long packs eight one-byte control entries, so slot s of group g
                            // maps to array index g*8+s; group 2, slot 3 is index 19.
                            removed.add(keys[(groupIndex << 3) + slot]);
                        }
                        bits >>= 8;
                    }
                    if (slotLimit != 8) {
                        break;
                    }
                }
                if (groupIndex == maxGroup) {
                    break;
                }
                groupIndex++;
            }
        }

        int itemCount = items.size();
        // Each item removes its key from removed, updates its parts again and looks up its table
        // entry.
        for (int k = 0; k < itemCount; k++) {
            BatchItem item = (BatchItem)items.get(k);
            removed.remove(item.getKey());
            int size2 = item.getParts().size();
            for (int m = 0; m < size2; m++) {
                ((ItemPart)item.getParts().get(m)).update();
            }
            Object key = item.getKey();
            StringFormat.consume(((MutableScatterMap)table).get(key));
        }

        int[] costs = new int[slotCount];
        // Runs only when merging is allowed and a callback had been set by an earlier call.
        if (allowMerge != 0 && previous != null) {
            if (!primary.isEmpty()) {
                if (primary.size() > 1) {
                    // Sorting is needed only with two or more entries; mode byte 2 with the
                    // previous callback sets the order.
                    ListSorter.sortWith(new OrderComparator(previous, (byte) 2), primary);
                }
                if (primary.size() > 0) {
                    BatchItem first = (BatchItem)primary.get(0);
                    maxCost(costs, first, forward);
                    Object info = groups.get(first.getKey());
                    info.getClass();
                    StringFormat.consume(info);
                    first.setOffset(0);
                    throw null;
                }
                // Zeroes the shared costs so that the next phase starts from empty lanes.
                Arrays.fill(costs, 0, slotCount, 0);
            }

            if (!secondary.isEmpty()) {
                if (secondary.size() > 1) {
                    ListSorter.sortWith(new OrderComparator(previous, (byte) 0), secondary);
                }
                if (secondary.size() > 0) {
                    BatchItem first = (BatchItem)secondary.get(0);
                    maxCost(costs, first, forward);
                    ComposeHelpers.getItemEndOffset(first, forward);
                    Object info = groups.get(first.getKey());
                    info.getClass();
                    StringFormat.consume(info);
                    first.setOffset(0);
                    throw null;
                }
                Arrays.fill(costs, 0, slotCount, 0);
            }
        }

        // Visit every key still left in the removed set.
        Object[] removedValues = removed.elements;
        // Whatever is left in removed is a table key with no current item; each one's entry is
        // looked up and consumed.
        long[] removedControl = removed.metadata;
        int removedMax = removedControl.length - 2;
        if (removedMax >= 0) {
            int removedIndex = 0;
            while (true) {
                long bits = removedControl[removedIndex];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotLimit = 8 - (~(removedIndex - removedMax) >>> 31);
                    for (int slot = 0; slot < slotLimit; slot++) {
                        if ((bits & 0xFFL) < 128L) {
                            StringFormat.consume(groups.get(removedValues[(removedIndex << 3) + slot]));
                        }
                        bits >>= 8;
                    }
                    if (slotLimit != 8) {
                        break;
                    }
                }
                if (removedIndex == removedMax) {
                    break;
                }
                removedIndex++;
            }
        }

        // Trailing items are ordered with the new callback and mode byte 3, and leading items with
        // mode byte 1.
        if (!trailing.isEmpty()) {
            if (trailing.size() > 1) {
                ListSorter.sortWith(new OrderComparator(callback, (byte) 3), trailing);
            }
            if (trailing.size() > 0) {
                BatchItem first = (BatchItem)trailing.get(0);
                Object info = groups.get(first.getKey());
                info.getClass();
                StringFormat.consume(info);
                maxCost(costs, first, forward);
                if (reverse) {
                    ((BatchItem)ListUtils.first(items)).setOffset(0);
                }
                throw null;
            }
            Arrays.fill(costs, 0, slotCount, 0);
        }

        if (!leading.isEmpty()) {
            if (leading.size() > 1) {
                ListSorter.sortWith(new OrderComparator(callback, (byte) 1), leading);
            }
            if (leading.size() > 0) {
                BatchItem first = (BatchItem)leading.get(0);
                Object info = groups.get(first.getKey());
                info.getClass();
                StringFormat.consume(info);
                maxCost(costs, first, forward);
                ComposeHelpers.getItemEndOffset(first, forward);
                throw null;
            }
        }

        // Trailing items are reversed before going in front of the items, and leading items go
        // after them.
        Collections.reverse(trailing);
        items.addAll(0, trailing);
        items.addAll(leading);
        // All scratch collections, removed included, are emptied so the next call starts from
        // nothing.
        primary.clear();
        secondary.clear();
        trailing.clear();
        leading.clear();
        removed.clear();
    }

    public void clearTable() {
        MutableScatterMap table = (MutableScatterMap)this.pageTable;
        // An empty table skips both the walk and the clear.
        if (table.isNotEmpty()) {
            // Visit every occupied slot before clearing the table.
            Object[] values = table.values;
            // Same group walk as in flushBatch, this time over the stored values.
            long[] control = table.metadata;
            int maxGroup = control.length - 2;
            if (maxGroup >= 0) {
                int groupIndex = 0;
                while (true) {
                    long bits = control[groupIndex];
                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotLimit = 8 - (~(groupIndex - maxGroup) >>> 31);
                        for (int slot = 0; slot < slotLimit; slot++) {
                            if ((0xFFL & bits) < 128L) {
                                StringFormat.consume(values[(groupIndex << 3) + slot]);
                                throw null;
                            }
                            bits >>= 8;
                        }
                        if (slotLimit != 8) {
                            break;
                        }
                    }
                    if (groupIndex == maxGroup) {
                        break;
                    }
                    groupIndex++;
                }
            }
            // Runs after the walk so that the stored values are visited before they are dropped.
            table.clear();
        }
    }

    /** The node that draws the disappearing items (DisappearingItemsNode), while one is attached. */
    public Object owner;

    /** Drops every item's animation state (the animator's reset): the table and the scratch collections are emptied. */
    public void clear() {
        // Kind-1 instances hold snapshot holders, so for them nothing is cleared.
        if (this.pageTable instanceof MutableScatterMap) {
            clearTable();
            ((MutableScatterSet) this.removedKeys).clear();
            ((ArrayList) this.primaryQueue).clear();
            ((ArrayList) this.secondaryQueue).clear();
            ((ArrayList) this.trailingBatch).clear();
            ((ArrayList) this.leadingBatch).clear();
            ((ArrayList) this.overflowList).clear();
        }
    }
}
