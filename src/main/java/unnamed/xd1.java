/*
 * Coroutine body that runs one DataSyncWorker over the given HomeLibrary and finishes with its
 * result. The state machine has two states: label 0 starts the worker, label 1 receives the result
 * after a resumption.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The profile session's background job (ContentLambda2 kind 1 launches it into HomeLibrary.k0 and
 * cancels the previous session's one, kind 1): DataSyncWorker's library task, the source-status
 * refresh that runs every two minutes until cancelled.
 */
public final class xd1 extends SuspendLambda implements e41 {
    public final HomeLibrary library;
    public final byte kind;
    public int label;

    public xd1(HomeLibrary library, Continuation completion, byte kind) {
        // Arity 2 matches e41.h(scope, completion).
        super(2, completion);
        this.library = library;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A fresh instance with label 0 for each start, carrying the same library and kind.
        return new xd1(this.library, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        // Starts the body with Unit as the first resume value.
        return ((xd1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before run, so a resumption after suspension lands in case 1.
                this.label = 1;
                Object value = new DataSyncWorker(this.library).run(this);
                return value == suspended ? suspended : value;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                // A failure from the worker is rethrown by throwOnFailure; otherwise the result is
                // returned unchanged.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
