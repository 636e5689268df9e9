package unnamed;

/**
 * Guava's ImmutableSet.CachingAsList as R8 left it: a read-only set whose list view (asList) is
 * made once by createView and kept. toArray(offset, array) is its copyIntoArray, isReadOnly its
 * isPartialView and startListIterator its UnmodifiableIterator.
 */
public abstract class BaseListView extends ReadOnlySet {
    private transient PreferenceList view;

    public abstract int toArray(int offset, Object[] array);

    public abstract UnmodifiableListIterator startListIterator();

    public abstract boolean isReadOnly();

    public abstract PreferenceList createView();

    @Override
    public PreferenceList asList() {
        PreferenceList list = this.view;
        if (list == null) {
            list = createView();
            this.view = list;
        }
        return list;
    }

    @Override
    public int copyIntoArray(int offset, Object[] array) {
        return toArray(offset, array);
    }

    @Override
    public boolean isPartialView() {
        return isReadOnly();
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        return startListIterator();
    }
}
