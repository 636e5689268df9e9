/*
 * Flattens a MultiMap whose values are collections, yielding every value under every key in turn.
 * Removing through the iterator deletes the value from its current collection. When that
 * collection becomes empty the key's entry is dropped, and the owner's size is reduced by one for
 * each value removed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiValueIterator implements Iterator {
    public final Iterator entries;

    public Object currentKey;
    public Iterator currentIterator;
    public Collection currentValues;

    public final MultiMap owner;

    public MultiValueIterator(MultiMap multiMap) {
        this.owner = multiMap;
        this.entries = multiMap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting from an empty iterator makes the first next() advance straight to the first
        // key's collection.
        this.currentIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        if (this.entries.hasNext()) {
            return true;
        }
        return this.currentIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The iterator moves to the next key only after the current collection is used up.
        if (!this.currentIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entries.next();
            this.currentKey = entry.getKey();
            Object value = entry.getValue();
            this.currentValues = (Collection) value;
            this.currentIterator = ((Collection) value).iterator();
        }
        return this.currentIterator.next();
    }

    @Override
    public final void remove() {
        this.currentIterator.remove();
        Collection currentValues = this.currentValues;
        Objects.requireNonNull(currentValues);
        // A key whose collection becomes empty is dropped, so the map keeps no keys without
        // values.
        if (currentValues.isEmpty()) {
            this.entries.remove();
        }
        // size counts values rather than keys, so it drops by one on each removal.
        this.owner.size--;
    }
}
