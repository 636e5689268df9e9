package unnamed;

public final class CollectionContinuation extends ContinuationImpl2 {
    public Callback collector;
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

    public CollectionContinuation(ContinuationRef continuation) {
        super(continuation);
    }
}
