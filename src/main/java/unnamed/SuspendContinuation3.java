/*
 * Continuation frame for MediaCardDrawing.animateScrollToIndex, with slots for an owner, an index,
 * two offsets and a velocity. Resuming stores the result, sets the top bit of resumeState, and
 * calls that method again with null, 0, 0.0f and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SourceContext owner;
    public int index;
    public float offsetX;
    public float offsetY;
    public float velocity;
    public Object result;
    public int resumeState;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return MediaCardDrawing.animateScrollToIndex(null, 0, 0.0f, this);
    }
}
