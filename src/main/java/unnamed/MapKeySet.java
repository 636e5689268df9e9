/*
 * Shows the keys of a multimap's key-to-collection map as a set whose removals also update the
 * owner's total value count. Size, contains and equality read the backing map directly. Removing a
 * key through remove(key), clear() or the iterator clears that key's collection and subtracts its
 * element count from multimap.size. This keeps that count equal to the sum of all collection
 * sizes.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Guava's multimap key set (AbstractMapBasedMultimap.KeySet): a live view of the keys of the
 * owner's map of collections. Removing a key drops all its values and lowers the owner's size.
 */
public class MapKeySet extends AbstractSet {
    public final MultiMap multimap;
    public final Map backingMap;

    public MapKeySet(MultiMap owner, Map map) {
        this.multimap = owner;
        this.backingMap = map;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = this.backingMap.entrySet().iterator();
        return new Iterator() {
            // Holds the entry last returned by next(). It is null before the first next() and
            // after remove(), so a second remove() in a row throws.
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                this.current = (Map.Entry) entries.next();
                return this.current.getKey();
            }

            @Override
            public void remove() {
                if (this.current == null) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                // The values are read before the entry is dropped, and cleared only after their
                // count is subtracted.
                Collection values = (Collection) this.current.getValue();
                entries.remove();
                MapKeySet.this.multimap.size -= values.size();
                values.clear();
                this.current = null;
            }
        };
    }

    @Override
    public boolean remove(Object key) {
        // Returns true only when the key held a non-empty collection. A key mapped to an empty
        // collection is still removed but returns false.
        Collection values = (Collection) this.backingMap.remove(key);
        int count = 0;
        if (values != null) {
            count = values.size();
            values.clear();
            this.multimap.size -= count;
        }
        return count > 0;
    }

    @Override
    public void clear() {
        // Goes through the iterator so that each key's count is subtracted from the multimap size.
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public boolean containsAll(Collection c) {
        return this.backingMap.keySet().containsAll(c);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || this.backingMap.keySet().equals(other);
    }

    @Override
    public int hashCode() {
        return this.backingMap.keySet().hashCode();
    }
}
