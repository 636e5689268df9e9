/*
 * Coroutine frame for CollectionRepository.discoverArtwork that holds its saved locals (extras,
 * helper, flag), the last result and the state label.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final CollectionRepository owner;
    public Map extras;
    public CollectionRepository helper;
    public boolean flag;
    public Object result;
    public int label;

    public RequestContinuation(CollectionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resumed. discoverArtwork is then re-entered
        // with this frame as its continuation and null, null, false as the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.discoverArtwork(null, null, false, this);
    }
}
