package unnamed;

/**
 * Holds the suspended state of GestureRunner.execute across resumptions.
 */
public final class ExecuteSuspendState extends ContinuationImpl2 {
    public DelegatingDensity source;
    public ExecutionContext context;
    public MutableLong target;
    public float progress;
    public Track mutex;
    public Function2 caller;
    public Object result;
    public int label;

    public ExecuteSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this call as a resumption that uses this state object.
        this.label |= Integer.MIN_VALUE;
        return GestureRunner.execute(null, 0L, 0, null, this);
    }
}
