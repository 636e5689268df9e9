/*
 * Continuation frame with slots for a result, a state word and a Scope. Resuming stores the result
 * and sets the top bit of state, then always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Scope delegate;

    public DelegateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
