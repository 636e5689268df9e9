package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * LaunchedEffect blocks that focus a requester once the dialog is composed (R8-merged by kind:
 * 10 the list item menu, 11 the list name dialog). The first frame is awaited so the requester
 * is attached before focus is asked for.
 */
public final class EffectAction extends SuspendLambda implements e41 {
    public final FocusRequester focusRequester;
    public final byte kind;
    public int label;

    public EffectAction(FocusRequester focusRequester, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EffectAction(this.focusRequester, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((EffectAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos(frameTime -> Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
