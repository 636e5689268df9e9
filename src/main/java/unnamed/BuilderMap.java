package unnamed;

/**
 * The array-backed map that MapIterator walks (Kotlin's MapBuilder as R8 left it): keys and values
 * in parallel arrays, length slots in use, and a modification count that iterators check.
 */
public abstract class BuilderMap {
    public int length;
    public int modCount;

    public abstract Object[] keysArray();

    public abstract Object[] valuesArray();

    public abstract boolean isEmpty();

    public abstract Object remove(Object key);
}
