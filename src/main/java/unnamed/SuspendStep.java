package unnamed;

public final class SuspendStep extends m80 {
    public float scaleY;
    public byte flags;
    public int step;
    public AnimateCallback bufferState;
    public int offset;
    public ResultHolder sink;
    public LoadState cursor;
    public float scaleX;
    public SpanRange range;
    public int state;
    public float alpha;
    public Object result;

    public SuspendStep(l80 completion) {
        super(completion);
    }

    /**
     * Stores the resumed value and sets the sign bit of state, keeping its other bits, before
     * re-entering resolveSuspendInvoke with this object.
     */
    @Override
    public final Object r(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return PlayerUtils.resolveSuspendInvoke(
                null,
                0,
                0,
                null,
                this
        );
    }
}
