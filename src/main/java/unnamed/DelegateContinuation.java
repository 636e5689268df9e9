package unnamed;

/**
 * Frame for KeyEventChecks.i. Setting the sign bit of state marks resumption.
 */
public final class DelegateContinuation extends Continuation2 {
    public Object result;
    public int state;
    public Scope delegate;

    public DelegateContinuation(l80 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return KeyEventChecks.i(null, this);
    }
}
