package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A LaunchedEffect block of the update dialog (UpdateScreenContent, kind 20): each time the kind
 * of update state changes, focus moves to the dialog's focus handle (the primary button, or the
 * dismiss button when there is none). R8 merged it with other effect blocks, hence the kind byte.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusHandle;
    public final byte kind;

    public CoroutineBlock(FocusRequester focusHandle, Continuation completion, byte kind) {
        super(2, completion);
        this.focusHandle = focusHandle;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CoroutineBlock(this.focusHandle, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.focusHandle.requestFocus();
        return Unit.INSTANCE;
    }
}
