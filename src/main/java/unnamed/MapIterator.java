/*
 * Walks a BuilderMap's slots by index and yields keys, entries or values, depending on kind. It
 * records the map's modCount at creation and fails on next or remove if the map has changed since,
 * except for removals made through the iterator itself. An index of -1 marks the end.
 */
package unnamed;

import java.util.Iterator;

public final class MapIterator implements Iterator {
    // 0 yields keys, 1 yields entries, anything else yields values
    public final byte kind;
    public final BuilderMap map;
    public final BuilderMap mapRef;
    /**
     * Snapshot of the map's modCount, compared on every next and remove.
     */
    public int expectedModCount;
    public int index;
    /**
     * Slot of the element last returned, or -1 when remove is not allowed: before the first next
     * and right after a remove.
     */
    public int lastReturned;

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        BuilderMap mapRef = this.mapRef;
        if (mapRef.modCount == this.expectedModCount) {
            if (this.hasNext()) {
                int current = this.index;
                this.lastReturned = current;
                Object element;
                switch (this.kind) {
                    case 0:
                        element = this.map.keysArray()[current];
                        break;
                    case 1:
                        element = new BuilderMapEntry(this.map, current);
                        break;
                    default:
                        element = this.map.valuesArray()[current];
                        break;
                }
                int nextIndex = this.index + 1;
                // For a map of length 2, the first next returns slot 0 and sets index 1. The
                // second returns slot 1 and sets index -1, so hasNext turns false.
                this.index = nextIndex >= mapRef.length ? -1 : nextIndex;
                return element;
            }
            ErrorLog.noSuchElement();
            return null;
        }
        DebugLog.concurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        BuilderMap mapRef = this.mapRef;
        if (mapRef.modCount == this.expectedModCount) {
            ComposerUtils.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
            // Raised by 32 before the removal, so the next comparison with mapRef.modCount matches
            // only if that removal advanced modCount by exactly 32.
            this.expectedModCount += 32;
            int removed = this.lastReturned;
            mapRef.remove(mapRef.keysArray()[removed]);
            --this.index;
            // Clearing lastReturned makes a second remove without a next in between fail the
            // checkState above.
            this.lastReturned = -1;
            return;
        }
        DebugLog.concurrentModification();
    }

    public MapIterator(BuilderMap map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
        this.mapRef = map;
        this.expectedModCount = map.modCount;
        // An empty map starts out exhausted, at -1.
        this.index = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }
}
