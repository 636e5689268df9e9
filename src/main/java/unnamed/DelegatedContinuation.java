package unnamed;

/**
 * Frame for scheduler.a. Resumption always re-enters the same scheduler instance, with the sign
 * bit of state set.
 */
public final class DelegatedContinuation extends Continuation2 {
    public final Shelf scheduler;
    public LambdaBase block;
    public float progress;
    public Object result;
    public Callback scope;
    public int state;

    public DelegatedContinuation(Shelf scheduler, Continuation2 continuation) {
        this.scheduler = scheduler;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return scheduler.a(null, null, this);
    }
}
