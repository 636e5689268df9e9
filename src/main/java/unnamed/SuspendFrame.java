package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the decompiled continuation frames whose resume step is named `resume` (ContinuationImpl's
 * invokeSuspend): the same frame base as {@link m80}, under the name OwnerContinuation and
 * FetchContinuation extend.
 */
public abstract class SuspendFrame extends m80 {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    public final Object r(Object result) {
        return resume(result);
    }
}
