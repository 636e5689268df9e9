package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The profile session's import effect (ContentLambda2 kind 1: LaunchedEffect(session), kind 7):
 * adds titles from an import file in the app's external files directory (or, once, from the
 * bundled list) to the session's My List (HomeLibrary.importMyList). No session, nothing to do.
 */
public final class h43 extends SuspendLambda implements e41 {
    public final HomeLibrary session;
    public final Context context;
    public final byte kind;
    public int label;

    public h43(HomeLibrary session, Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new h43(this.session, this.context, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((h43) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.session == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (this.session.importMyList(this.context.getExternalFilesDir(null), this.context, this) == suspended) {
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
