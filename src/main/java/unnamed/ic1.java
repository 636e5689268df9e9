/*
 * Runs one DelayedAction loop over the given library and profile id as a two-argument coroutine
 * block, passing itself as the continuation so the loop's suspension or final value comes back
 * through invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The profile session's refresh loop (ContentLambda2 kind 1 launches it once per session, guarded
 * by the session's one-shot flag): DelayedAction(library, profileId).loop(), a throttled refresh
 * every three minutes until the scope ends.
 */
public final class ic1 extends SuspendLambda implements e41 {
    public final HomeLibrary library;
    public final String profileId;
    public int label;

    public ic1(HomeLibrary library, String profileId, Continuation completion) {
        // Arity 2 matches h, which takes the scope and the completion.
        super(2, completion);
        this.library = library;
        this.profileId = profileId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the fresh copy starts at label 0.
        return new ic1(this.library, this.profileId, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((ic1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Label moves to 1 before the loop starts, so resuming this continuation reaches
                // case 1 instead of starting a second loop.
                this.label = 1;
                Object value = new DelayedAction(this.library, this.profileId).loop(this);
                return value == suspended ? suspended : value;
            }
            case 1:
                // Resumed after suspension: a failed result is rethrown, otherwise the loop's
                // result is returned unchanged.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
