/*
 * Presents a sorted map's keys as a SortedSet, taking ordering, first and last from the backing
 * map. The range views wrap the matching head, sub or tail map in a new MapSortedSet with the same
 * owner, so they read the backing map's contents.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapSortedSet extends MapKeySet implements SortedSet {
    public final MultiMap owner;

    public SortedMap getSortedMap() {
        return (SortedMap) backingMap;
    }

    @Override
    public final Comparator comparator() {
        // Returns null when the backing map uses natural ordering, as SortedMap specifies.
        return this.getSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // On an empty backing map firstKey throws NoSuchElementException, and lastKey below does
        // the same.
        return this.getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new MapSortedSet(this.owner, this.getSortedMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return this.getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new MapSortedSet(this.owner, this.getSortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new MapSortedSet(this.owner, this.getSortedMap().tailMap(fromElement));
    }

    public MapSortedSet(MultiMap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }
}
