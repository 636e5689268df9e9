/*
 * A read-only list view whose iteration and array copying are handed to asList(). Iteration starts
 * a list iterator at index 0.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableListView extends BaseListView {
    public ImmutableListView(ReadOnlyMap backingList) {
    }

    @Override
    public final int toArray(int capacity, Object[] outputArray) {
        // Copies the elements into outputArray using the given capacity and returns whatever
        // asList() reports.
        return asList().copyIntoArray(capacity, outputArray);
    }

    @Override
    public final Iterator iterator() {
        return startListIterator();
    }

    @Override
    public final UnmodifiableListIterator startListIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final PreferenceList createView() {
        // No view can be created from this list; callers get UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
