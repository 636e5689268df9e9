package unnamed;

import java.util.Set;

/**
 * Guava-style intersection view of two sets: the elements of items that allowed also contains.
 * FilteredIterator (mode 1) walks items and keeps what allowed contains.
 */
public final class FilterSource {
    public Set items;
    public Set allowed;
}
