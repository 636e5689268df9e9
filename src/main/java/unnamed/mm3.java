package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * The app shell's readiness effect (ContentLambda2 kind 1: LaunchedEffect(catalog)): waits until
 * the Movies and Series pages have an answer (loaded, or empty when the fetch gave nothing), then
 * marks the content ready, which hides the loading overlay ("Loading movies…", "Loading series…").
 * The pages are looked at every 100 ms.
 */
public final class mm3 extends SuspendLambda implements e41 {
    public final z70 catalog;
    public final MutableState contentReady;
    public int label;

    public mm3(z70 catalog, MutableState contentReady, Continuation completion) {
        super(2, completion);
        this.catalog = catalog;
        this.contentReady = contentReady;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new mm3(this.catalog, this.contentReady, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((mm3) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private boolean answered(Tab tab) {
        Object page = this.catalog.c.get(tab);
        return page instanceof LoadedPage || page instanceof EmptyPage;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (!answered(Tab.Movies) || !answered(Tab.Series)) {
            this.label = 1;
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        this.contentReady.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
