package unnamed;

import java.util.Arrays;

/**
 * An object-to-int map (androidx.collection's MutableObjectIntMap as the shrunk code reads it): a
 * key's slot comes from findIndex/indexOf (negative when absent), its value is
 * {@code values[slot]} ({@code counts} is the same array); set/put(value, key) store a value.
 */
public final class DependencyMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int[] counts = this.values;
    public int size;

    public final int findIndex(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Checks.areEqual(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final int indexOf(Object key) {
        return findIndex(key);
    }

    public final void set(int value, Object key) {
        int index = findIndex(key);
        if (index < 0) {
            if (this.size == this.keys.length) {
                this.keys = Arrays.copyOf(this.keys, this.size * 2);
                this.values = Arrays.copyOf(this.values, this.size * 2);
                this.counts = this.values;
            }
            index = this.size++;
            this.keys[index] = key;
        }
        this.values[index] = value;
    }

    public final void put(int value, Object key) {
        set(value, key);
    }

    public final void clear() {
        Arrays.fill(this.keys, 0, this.size, null);
        this.size = 0;
    }
}
