package unnamed;

/**
 * Guava's ImmutableCollection as R8 left it: a read-only collection that can copy its elements
 * into an array (copyIntoArray returns the next free index).
 */
public interface ReadOnlyCollection {
    int copyIntoArray(int offset, Object[] array);
}
