package unnamed;

public final class StateMachineContinuation extends ContinuationImpl2 {
    public ContentLambda2 collector;
    public String key;
    public String name;
    public int label;
    public Object result;
    public final AccountRepository stateMachine;
    public long startTime;
    public long endTime;

    public StateMachineContinuation(AccountRepository stateMachine, ContinuationImpl2 continuation) {
        this.stateMachine = stateMachine;
        super(continuation);
    }

    /**
     * Stores the result and sets the sign bit of label, so pairDevice sees a resumed call rather
     * than a fresh one.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.pairDevice(null, this);
    }
}
