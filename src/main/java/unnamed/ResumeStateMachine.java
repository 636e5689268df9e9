package unnamed;

public final class ResumeStateMachine extends ContinuationImpl2 {
    public PlaybackStateHolder savedHolder;
    public SuspendLambda savedLambda;
    public Object input;
    public int resumeLabel;
    public final SourceContext owner;

    public ResumeStateMachine(SourceContext owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and flags a resume with the sign bit, then re-enters process with
     * this record.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
