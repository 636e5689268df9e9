/*
 * Holds the saved floats, objects and counters of a suspended step, passing the completion to m80;
 * r stores the resumed result and sets the top bit of state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStep extends m80 {
    public float scaleY;
    public byte flags;
    public int step;
    public Object bufferState;
    public int offset;
    public Object sink;
    public Object cursor;
    public float scaleX;
    public Object range;
    public int state;
    public float alpha;
    public Object result;

    public SuspendStep(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;

        throw new UnsupportedOperationException();
    }
}
