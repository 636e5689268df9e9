package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public BaseUrl context;
    public aq3 continuation;
    public final CollectionRepository owner;
    public Object result;
    public int resultState;

    public SuspendingContinuation(CollectionRepository collectionRepository, ContinuationImpl2 completion) {
        super(completion);
        this.owner = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.runWithMutex(null, null, this);
    }
}
