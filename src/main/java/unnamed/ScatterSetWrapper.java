package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A read-only Set view of a scatter set (the runtime's ScatterSetWrapper: the set of changed
 * state objects a snapshot apply hands its observers). Readers that know it walk `observers`
 * directly.
 */
public class ScatterSetWrapper extends AbstractSet {
    public final u82 observers;

    public ScatterSetWrapper(u82 observers) {
        this.observers = observers;
    }

    @Override
    public int size() {
        return this.observers.set.getSize();
    }

    @Override
    public boolean contains(Object o) {
        return this.observers.set.contains(o);
    }

    @Override
    public Iterator iterator() {
        return this.observers.set.asSet().iterator();
    }
}
