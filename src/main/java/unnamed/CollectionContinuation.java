package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CollectionContinuation extends ContinuationImpl {
    public Function1 collector;
    public StateRef flowState;
    public FlowSource sourceState;
    public StateRef nextState;
    public LongHolder throttle;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of an existing continuation.
        this.label |= Integer.MIN_VALUE;
        return FlowOps.execute(null, 0L, null, this);
    }

    public CollectionContinuation(Continuation continuation) {
        super(continuation);
    }
}
