/*
 * Continuation for a CollectionRepository operation, with fields for a Tab, lists, a key and items
 * plus the last result. r stores the result and sets labelFlags' sign bit, then always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReturnContinuation extends m80 {
    public Tab state;
    public List tabs;
    public String key;
    public List values;
    public ArrayList items;
    public Object result;
    public int labelFlags;
    public final CollectionRepository owner;

    public ReturnContinuation(CollectionRepository repository, m80 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        int flags = this.labelFlags | Integer.MIN_VALUE;
        this.labelFlags = flags;
        throw new UnsupportedOperationException();
    }
}
