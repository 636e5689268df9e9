/*
 * Wraps an iterator over a CheckedCollection and checks the collection's modCount, read through
 * Holder.unwrap, against the value this iterator last recorded. It reads one element ahead into
 * nextElement, so hasNext only checks that buffer. remove deletes through the collection and then
 * records the new modCount.
 */
package unnamed;

import java.util.Iterator;

public final class CheckedIterator implements Iterator, MappedMarker {
    public final CheckedCollection collection;
    public Object lastReturned;
    public Object nextElement;
    public final Iterator source;
    public int expectedModCount;

    public CheckedIterator(CheckedCollection collection, Iterator iterator) {
        this.collection = collection;
        this.source = iterator;
        this.expectedModCount = ((ModCount) Holder.unwrap(collection.holder)).modCount;
        // nextElement is still null at this point, so lastReturned starts as null and a remove()
        // before any next() reaches throwNoSuchElement.
        this.lastReturned = this.nextElement;
        this.nextElement = iterator.hasNext() ? iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        // A null element from the source looks the same as the end, so iteration stops at the
        // first null.
        return this.nextElement != null;
    }

    @Override
    public final Object next() {
        if (((ModCount) Holder.unwrap(this.collection.holder)).modCount != this.expectedModCount) {
            DebugLog.throwConcurrentModification();
            return null;
        }
        this.lastReturned = this.nextElement;
        this.nextElement = this.source.hasNext() ? this.source.next() : null;
        Object t = this.lastReturned;
        if (t != null) {
            return t;
        }
        Exhaustive.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (((ModCount) Holder.unwrap(this.collection.holder)).modCount != this.expectedModCount) {
            DebugLog.throwConcurrentModification();
            return;
        }
        Object t = this.lastReturned;
        if (t != null) {
            this.collection.remove(t);
            // Clearing lastReturned means a second remove() without a new next() reaches
            // throwNoSuchElement.
            this.lastReturned = null;
            // Reading modCount again after this iterator's own removal stops the next check from
            // treating that removal as an outside change.
            this.expectedModCount = ((ModCount) Holder.unwrap(this.collection.holder)).modCount;
            return;
        }
        Exhaustive.throwNoSuchElement();
    }
}
