/*
 * Continuation frame holding a scope, track, flow state, last result and label. invokeSuspend
 * stores the result and sets the sign bit of label before throwing UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Scope scope;
    public Track track;
    public FlowState flowState;
    public Object result;
    public int label;

    public ResumeContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
