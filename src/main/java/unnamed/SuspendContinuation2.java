package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public String IsPlayableMethod;
    public int label;
    public BaseUrl owner;
    public Object result;
    public int intSlot;
    public final StreamRepository repository;

    public SuspendContinuation2(StreamRepository streamRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.repository = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells isPlayable this is a resumption, so it reads its saved state from this
        // object rather than from its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isPlayable((String) null, this);
    }
}
