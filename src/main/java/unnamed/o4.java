package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The app shell's account effect (ContentLambda2 kind 1: LaunchedEffect(account), kind 4): waits
 * for the stored session to be ready (AccountRepository.awaitSessionReady: config, first sync, then
 * the readiness state `g` the shell waits on while it shows "Starting…").
 */
public final class o4 extends SuspendLambda implements e41 {
    public final AccountRepository account;
    public final byte kind;
    public int label;

    public o4(AccountRepository account, Continuation completion, byte kind) {
        super(2, completion);
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new o4(this.account, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((o4) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.account.awaitSessionReady(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
