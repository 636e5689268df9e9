package unnamed;

import java.util.Comparator;

/**
 * Guava's Ordering: a Comparator that other orderings build on. The int is the kind R8 gave the
 * merged constructors.
 */
public abstract class ComparatorBase implements Comparator {
    public ComparatorBase(int kind) {
    }
}
