/*
 * Coroutine frame for StreamSiteScraper.searchStreams that holds the last result and the state
 * label.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final StreamSiteScraper owner;
    public Object result;
    public int label;

    public SuspendContinuation(final StreamSiteScraper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // The sign bit of label marks the frame as resumed. searchStreams is then re-entered with
        // this frame as its continuation and null or false for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchStreams(null, false, null, null, this);
    }
}
