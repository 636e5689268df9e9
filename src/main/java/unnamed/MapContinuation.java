/*
 * Coroutine frame that holds the saved locals (source, key, headers) of a suspending
 * CollectionRepository operation, together with its last result and state label.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public final CollectionRepository owner;
    public Object source;
    public String key;
    public Map headers;
    public Object result;
    public int label;

    public MapContinuation(final CollectionRepository owner, final ContinuationImpl from) {
        super(from);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed, but resuming here always
        // throws UnsupportedOperationException.
        this.label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
