/*
 * A continuation frame with eight saved slots, a saved callback, a result and a resume label.
 * invokeSuspend records the result and marks the label but then always throws
 * UnsupportedOperationException, so resuming this frame never continues any work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendRecord extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Function1 savedCallback;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public Object result;
    public int resumeLabel;

    public SuspendRecord(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
