package unnamed;

/**
 * Continuation for key event handling.
 */
public final class KeyEventContinuation extends ContinuationImpl {
    public ResultHolder holder;
    public KeyEventTarget emitter;
    public KeyState keyState;
    public PlaceholderKey placeholderKey;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption. handleKey is re-entered with
        // placeholder arguments, and its saved state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return KeyEventChecks.handleKey(null, null, 0L, null, this);
    }

    public KeyEventContinuation(Continuation continuation) {
        super(continuation);
    }
}
