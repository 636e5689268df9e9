/*
 * Continuation frame for a gu1 owner. Its r stores the resumed value, sets label's sign bit, then
 * always throws UnsupportedOperationException.
 */
package unnamed;

public final class ResultContinuation extends m80 {
    public final gu1 owner;
    public Object value;
    public int label;

    public ResultContinuation(gu1 owner, m80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        label |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
