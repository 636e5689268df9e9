/*
 * Iterator that passes each element of the owner's source sequence through the owner's argument
 * function as it is returned. The source iterator is taken once at construction, so every call
 * works on that single pass. Removal always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final ChainedIterable owner;
    public final Iterator iterator;

    public TransformingIterator(ChainedIterable owner) {
        this.owner = owner;
        this.iterator = ((Sequence) owner.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((Function1) this.owner.argument).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
