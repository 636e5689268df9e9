/*
 * Holds ints in a growable array where only values[0, size) count; add grows the array when full,
 * and get checks the index against size.
 */
package unnamed;

/** A growable list of ints (androidx.collection's MutableIntList): values[0, size) are the items. */
public final class IntList {
    public int[] values;
    public int size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        this.values = new int[capacity];
    }

    public void add(int value) {
        if (size == values.length) {
            // Grows by half with at least one new slot: a full length of 16 becomes 24, and
            // lengths 0 and 1 become 1 and 2.
            values = java.util.Arrays.copyOf(values, Math.max(size * 3 / 2, size + 1));
        }
        values[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }
}
