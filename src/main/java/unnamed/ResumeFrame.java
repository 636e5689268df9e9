/*
 * Continuation frame for a suspending withTimeout call on DelegatingDensity. When resumed, it
 * stores the result and calls withTimeout again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFrame extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final DelegatingDensity this$0;

    public ResumeFrame(DelegatingDensity delegatingDensity, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = delegatingDensity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption and not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withTimeout(0L, null, this);
    }
}
