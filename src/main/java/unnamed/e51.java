package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * An iterator over a sequence's elements (the shrunk name of the Java half's sequence iterator):
 * the scrapers walk regex matches with it.
 */
public final class e51 implements Iterator {
    private final Iterator iterator;

    public e51(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
