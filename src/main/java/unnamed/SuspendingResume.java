/*
 * A continuation that starts the two-argument block with completion and itself, then returns the
 * next result it is resumed with. The state field steps from 0 to 1 when the block starts and from
 * 1 to 2 when that result arrives. Any later resume reports an error and returns null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendingResume extends ContinuationImpl {
    public final Continuation completion;
    public final Function2 block;
    public byte state;

    public SuspendingResume(Continuation continuation, CoroutineContext coroutineContext3, Function2 suspendFunction2, Continuation continuation2) {
        super(continuation, coroutineContext3);
        this.block = suspendFunction2;
        this.completion = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        if (b != 0) {
            if (b != 1) {
                Logger4.error("This coroutine had already completed");
                return null;
            }
            this.state = (byte) 2;
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        this.state = (byte) 1;
        // A failed initial result is rethrown before the block starts.
        ResultUtils.throwOnFailure(obj);
        Function2 suspendFunction2 = this.block;
        // Checks that the block has arity 2 before it is invoked.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendFunction2, 2);
        return suspendFunction2.invoke(this.completion, this);
    }
}
