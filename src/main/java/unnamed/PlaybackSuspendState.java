package unnamed;

/**
 * Holds the suspended state of a collect call on flowHolder across resumptions.
 */
public final class PlaybackSuspendState extends ContinuationImpl2 {
    public Job collector;
    public final StateFlowImpl flowHolder;
    public StateFlowImpl sourceFlow;
    public Object savedArg;
    public SearchRepository scope;
    public FlowSlot nextFlow;
    public Object result;
    public int label;

    public PlaybackSuspendState(StateFlowImpl flowHolder, Continuation continuation) {
        this.flowHolder = flowHolder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells collect it is being resumed with this state object, not
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        this.flowHolder.collect(null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
