package unnamed;

import java.util.AbstractSet;

/**
 * Guava's ImmutableSet as R8 left it: a read-only set with a list view (asList), an array copy,
 * a partial-view flag and an UnmodifiableIterator.
 */
public abstract class ReadOnlySet extends AbstractSet implements ReadOnlyCollection {
    public abstract ReadOnlyCollection asList();

    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator readOnlyIterator();
}
