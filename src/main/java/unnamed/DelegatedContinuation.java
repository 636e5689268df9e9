/*
 * Continuation frame for scheduler.a, with slots for a block, a progress value, a result and a
 * scope. Resuming stores the result, sets the top bit of state, and calls scheduler.a again with
 * two nulls and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatedContinuation extends ContinuationImpl {
    public final Shelf scheduler;
    public Function0 block;
    public float progress;
    public Object result;
    public Function1 scope;
    public int state;

    public DelegatedContinuation(Shelf scheduler, Continuation continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Whatever scheduler.a returns becomes this frame's result.
        return scheduler.a(null, null, this);
    }
}
