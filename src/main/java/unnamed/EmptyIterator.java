package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's empty modifiable iterator: nothing to return, and nothing to remove.
 */
public final class EmptyIterator implements Iterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
