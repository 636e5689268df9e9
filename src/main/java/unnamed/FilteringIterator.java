/*
 * Lazily filters another iterator. hasNext and next both pull from the wrapped iterator through
 * calcNext until the predicate accepts an item, then cache it in nextItem and set nextState to 1.
 * next hands that item out and resets the state to -1, so the following call searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator of a filtering sequence (ChainedIterable kind 0): yields the source items that the
 * predicate accepts, computing one ahead.
 */
public final class FilteringIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final Function1 predicate;
    // -1 unknown, 0 done, 1 next item ready
    public int nextState = -1;
    public Object nextItem;

    public FilteringIterator(Iterator iterator, Function1 predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    /**
     * Consumes source items up to and including the first accepted one. If the source runs out
     * first, nextState becomes 0 and stays there, because hasNext and next only search again from
     * -1.
     */
    private void calcNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if ((Boolean) this.predicate.invoke(item)) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        // next works without a prior hasNext. With source [1, 2, 3] and an odd-only predicate it
        // yields 1, then calcNext skips 2 and yields 3, then the next call throws.
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        // Clearing the cached item keeps the iterator from holding a reference to what it has
        // already handed out.
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
