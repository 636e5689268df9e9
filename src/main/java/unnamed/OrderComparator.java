package unnamed;

import java.util.Comparator;

/**
 * The item animator's orderings of moving items by their index in a key-index map: kinds 0 and 1
 * ascending (items coming in from, or going away to, the end), 2 and 3 descending (the start).
 */
public final class OrderComparator implements Comparator<Object> {
    public final BatchCallback indexMap;
    public final byte kind;

    public OrderComparator(BatchCallback indexMap, byte kind) {
        this.indexMap = indexMap;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int first = this.indexMap.getIndex(((BatchItem) a).getKey());
        int second = this.indexMap.getIndex(((BatchItem) b).getKey());
        return this.kind == 2 || this.kind == 3 ? Integer.compare(second, first) : Integer.compare(first, second);
    }
}
