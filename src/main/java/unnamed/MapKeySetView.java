/*
 * Read-only set view of a ReadOnlyMap's keys. Membership is a map lookup and size is the map's
 * size field. Iteration and array copying go through the supplied PreferenceList, so what they
 * return is that list's contents.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends ReadOnlySet {
    public final transient ReadOnlyMap map;
    public final transient PreferenceList asList;

    public MapKeySetView(ReadOnlyMap map, PreferenceList asList) {
        this.map = map;
        this.asList = asList;
    }

    @Override
    public final ReadOnlyCollection asList() {
        return this.asList;
    }

    @Override
    public final int copyIntoArray(int i, Object[] array) {
        return this.asList.copyIntoArray(i, array);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup yields null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.asList.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
