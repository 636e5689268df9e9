/*
 * Holds the resume state for a suspended SourceFetcher.fetchSources call and stores the delivered
 * result when resumed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public final SourceFetcher stage;
    public Object result;
    public int state;

    public ResumableCall(SourceFetcher sourceFetcher, Continuation completion) {
        super(completion);
        this.stage = sourceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before calling fetchSources again with this object as its
        // continuation.
        state |= Integer.MIN_VALUE;
        return stage.fetchSources(0, false, null, null, this);
    }
}
