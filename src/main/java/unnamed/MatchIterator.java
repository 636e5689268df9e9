package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator of a generator sequence (ChainedIterable kind 1, Kotlin's generateSequence, which
 * Regex.findAll uses): the first item comes from owner.source (a Function0), each next one from
 * owner.argument (a Function1) applied to the previous; a null item ends the sequence.
 */
public final class MatchIterator implements Iterator, KMappedMarker {
    public final ChainedIterable owner;
    public Object nextItem;
    // -2 first item not computed yet, -1 next item not computed, 0 done, 1 next item ready
    public int nextState = -2;

    public MatchIterator(ChainedIterable owner) {
        this.owner = owner;
    }

    private void calcNext() {
        Object item;
        if (this.nextState == -2) {
            item = ((Function0) this.owner.source).invoke();
        } else {
            Object previous = this.nextItem;
            previous.getClass();
            item = ((Function1) this.owner.argument).invoke(previous);
        }
        this.nextItem = item;
        this.nextState = item == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState < 0) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState < 0) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
