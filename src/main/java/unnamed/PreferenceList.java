package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Guava's ImmutableList as R8 left it (media3 uses it for track groups, overrides and channel
 * masks): a read-only list over an array; every change throws UnsupportedOperationException.
 */
public class PreferenceList extends AbstractList implements RandomAccess, ReadOnlyCollection {
    public static final PreferenceList EMPTY = new PreferenceList(new Object[0]);
    /** The shared iterator of the empty list. */
    public static final UnmodifiableListIterator EMPTY_CURSOR = new UnmodifiableListIterator(EMPTY, 0);
    /** The shared iterator of the empty list (another R8 name of EMPTY_CURSOR). */
    public static final UnmodifiableListIterator iterator = EMPTY_CURSOR;

    public final Object[] items;

    public PreferenceList(Object[] items) {
        this.items = items;
    }

    /** ImmutableList.of(element): a list of one element, which must not be null. */
    public static PreferenceList of(Object element) {
        element.getClass();
        return new PreferenceList(new Object[]{element});
    }

    /** ImmutableList.of(element). */
    public static PreferenceList singletonList(Object element) {
        return of(element);
    }

    /** ImmutableList.of(value) for an int value (a channel mask). */
    public static PreferenceList fixedList(int value) {
        return of(Integer.valueOf(value));
    }

    /** iterator() as an UnmodifiableListIterator (LoadErrorHandler). */
    public UnmodifiableListIterator cursor() {
        return listIterator(0);
    }

    /** ImmutableList.builder(). */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }

    /** ImmutableList.copyOf(collection). */
    public static PreferenceList copyOf(Collection collection) {
        Object[] array = collection.toArray();
        for (Object element : array) {
            element.getClass();
        }
        return array.length == 0 ? EMPTY : new PreferenceList(array);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.items.length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + this.items.length + ")");
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    /** Copies the elements into array from offset on; returns the index after the last. */
    @Override
    public int copyIntoArray(int offset, Object[] array) {
        System.arraycopy(this.items, 0, array, offset, this.items.length);
        return offset + this.items.length;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(this, index);
    }
}
