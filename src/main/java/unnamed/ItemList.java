package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects as R8 left androidx's MutableVector / MutableObjectList: the elements
 * sit in {@link #items} from 0 to {@link #size} - 1; the array doubles when full.
 */
public final class ItemList {
    public Object[] items;
    public int size;

    public ItemList() {
        this(new Object[16]);
    }

    public ItemList(Object[] initial) {
        this.items = initial;
    }

    public final boolean add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(16, this.size * 2));
        }
        this.items[this.size++] = element;
        return true;
    }

    /** Inserts element at index (0..size), moving the elements from there one place up. */
    public final void add(int index, Object element) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(16, this.size * 2));
        }
        System.arraycopy(this.items, index, this.items, index + 1, this.size - index);
        this.items[index] = element;
        this.size++;
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + this.size);
        }
        return this.items[index];
    }

    public final Object removeAt(int index) {
        Object removed = get(index);
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return removed;
    }

    public final Object first() {
        if (this.size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return this.items[0];
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
