/*
 * Lazily filters a delegate iterator, yielding only items that pass a Predicate2 (mode 0) or that
 * are in a FilterSource's allowed collection (mode 1). hasNext looks ahead by one item and caches
 * it in nextItem, and next hands that item out and clears the cache. The state field records the
 * lookup's progress, so repeated hasNext calls do not consume extra items.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator extends ReadOnlyIterator {
    public byte mode;
    public Object source;
    public Object nextItem;
    /**
     * The states are set below: 2 means no lookup yet, 4 means a lookup is running, 1 means an
     * item is cached and 3 means the delegate is exhausted.
     */
    public int state = 2;
    public Iterator delegate;

    public FilteredIterator(Iterator it, Predicate2 filter) {
        this();
        this.mode = (byte) 0;
        this.delegate = it;
        this.source = filter;
    }

    /**
     * Mode 1 iterates filter.items and keeps only the entries that filter.allowed contains.
     */
    public FilteredIterator(FilterSource filter) {
        this();
        this.mode = (byte) 1;
        this.source = filter;
        this.delegate = filter.items.iterator();
    }

    public FilteredIterator() {
    }

    @Override
    public final boolean hasNext() {
        // Rejects a call made while a lookup is still running, for example from inside the
        // predicate.
        ComposerUtils.check(this.state != 4);
        switch (Utils.minusOne(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default: {
                this.state = 4;
                Object obj = null;
                Object source = this.source;
                Iterator it = this.delegate;
                Object next;
                search:
                switch (this.mode) {
                    case 0:
                        do {
                            if (!it.hasNext()) {
                                this.state = 3;
                                break search;
                            }
                            next = it.next();
                        } while (!((Predicate2) source).apply(next));
                        obj = next;
                        break;
                    default:
                        do {
                            if (!it.hasNext()) {
                                this.state = 3;
                                break search;
                            }
                            next = it.next();
                        } while (!((FilterSource) source).allowed.contains(next));
                        obj = next;
                        break;
                }
                // When the delegate is exhausted, nextItem is set to null and state 3 makes every
                // later hasNext return false.
                this.nextItem = obj;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext fetch a fresh item, and clearing nextItem
            // drops the reference to the item just returned.
            this.state = 2;
            Object item = this.nextItem;
            this.nextItem = null;
            return item;
        }
        Logger4.fail();
        return null;
    }
}
