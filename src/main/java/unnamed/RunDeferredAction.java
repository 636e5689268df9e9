/*
 * Drives one suspend call as a two-state coroutine. invoke builds a fresh copy bound to the
 * caller's continuation and starts it. The first step calls the gate or the scheduler, chosen by
 * kind, and a resume after suspension finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The two LaunchedEffect blocks a wrapped composition starts on its owner (RunDeferredAction.kt):
 * kind 0 waits on the owner's content-capture gate (runDeferredGate), kind 1 runs its accessibility
 * event loop (runDeferredScheduler).
 */
public final class RunDeferredAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeferredHolder owner;
    public final byte kind;
    /**
     * Resume point: 0 before the first step, 1 once the suspend call has been made.
     */
    public int label;

    public RunDeferredAction(DeferredHolder owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each start keeps label and continuation separate for every launch.
        return new RunDeferredAction(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunDeferredAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension lands in case 1
                // instead of repeating the call.
                this.label = 1;
                Object done = this.kind == 0 ? RunDeferredActionKt.runDeferredGate(this.owner, this)
                        : RunDeferredActionKt.runDeferredScheduler(this.owner, this);
                if (done == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the machine was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
