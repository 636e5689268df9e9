/*
 * Runs as a coroutine body that first cancels and awaits a previous job, then runs its owner's
 * suspending block. invokeSuspend is a state machine keyed by label, and each return of
 * COROUTINE_SUSPENDED hands control back until the coroutine is resumed at the matching case.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The job a PaBackground launches (kind 2): cancels the previous job and waits for it to finish,
 * then runs the background's block.
 */
public final class LaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job previous;
    public final PaBackground owner;
    public final byte kind;
    /**
     * Resume point: 0 before the start, 1 while waiting on the join, 2 while waiting on the block.
     */
    private int label;

    public LaunchTask(Job previous, PaBackground owner, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance with the same captured values and label 0; invoke always runs such a
        // copy.
        return new LaunchTask(previous, owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after the join suspends lands in case
                // 1.
                label = 1;
                // A null previous skips the join, and a join that finishes at once falls through
                // to the block without suspending.
                if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before the block runs for the same reason: its resume ends in case 2 with Unit.
        label = 2;
        if (owner.block.invoke(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
