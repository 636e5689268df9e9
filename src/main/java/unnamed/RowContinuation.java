package unnamed;

public final class RowContinuation extends ContinuationImpl2 {

    public EmojiLifecycleRegistry registry;

    public NodeRef node;

    public Object result;

    public int label;

    public RowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered call knows it is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return ResultUtils.suspendResult(null, this);
    }
}
