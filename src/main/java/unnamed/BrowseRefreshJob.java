/*
 * A one-step coroutine: the first run checks hasItems and suspends on a 100 ms delay, the resumed
 * run asks StateMap to restore focus. label records whether that delay is pending; create copies
 * all constructor values into a fresh instance for each launch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The browse screen's entry effect (LaunchedEffect(Unit)): when the page comes back with titles
 * already loaded, focus returns to the card focused last, once the grid has had a frame to
 * compose it.
 */
public final class BrowseRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cacheKey;
    public final MutableState hasItems;
    public final StateMap stateMap;
    public final Object coroutineScope;
    public int label;

    public BrowseRefreshJob(String cacheKey, MutableState hasItems, StateMap stateMap, Object coroutineScope, Continuation completion) {
        super(2, completion);
        this.cacheKey = cacheKey;
        this.hasItems = hasItems;
        this.stateMap = stateMap;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BrowseRefreshJob(cacheKey, hasItems, stateMap, coroutineScope, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BrowseRefreshJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Compared against Boolean.TRUE, so a null or false value both count as a fresh
                // screen, which ends at once without delaying.
                if (!Boolean.TRUE.equals(hasItems.getValue())) {
                    return Unit.INSTANCE;
                }
                // Set before suspending so the resumed continuation enters case 1 instead of
                // repeating the check.
                this.label = 1;
                // If delay completes without suspending, control falls through to restoreFocus in
                // this same call.
                if (DelayKt.delay(100L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed delay, such as cancellation of the effect, is rethrown here, so focus
                // is not restored.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        stateMap.restoreFocus();
        return Unit.INSTANCE;
    }
}
