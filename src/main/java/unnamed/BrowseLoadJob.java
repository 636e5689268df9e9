package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/**
 * The browse screen's loader (LaunchedEffect(query, category, order)): runs the first commit's
 * {@link BackoffPoller} over the screen's states. A page that comes back with its titles (hasItems
 * set on entry) goes on from the pages it has; otherwise it starts over with the chosen filters.
 * While pages remain, the next TMDB discover page is fetched once the grid is empty or scrolled near
 * its end (CollectionRepository.discoverTitles); a failed request marks the screen failed and is
 * retried after 2 s, doubling to 30 s.
 */
public final class BrowseLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListHolder items;
    public final ScrollPosition position;
    public final BrowsePage page;
    public final String cacheKey;
    public final int sectionId;
    public final String mediaType;
    public final MutableState hasItems;
    public final ChipState loadedCount;
    public final ChipState totalCount;
    public final MutableState queryState;
    public final MutableState categoryState;
    public final MutableState orderState;
    public final MutableState loadFailed;
    public final MutableState loading;
    public final State reachedEnd;
    public int label;

    public BrowseLoadJob(ListHolder items, ScrollPosition position, BrowsePage page, String cacheKey, int sectionId, String mediaType, MutableState hasItems,
                         ChipState loadedCount, ChipState totalCount, MutableState queryState, MutableState categoryState, MutableState orderState,
                         MutableState loadFailed, MutableState loading, State reachedEnd, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.position = position;
        this.page = page;
        this.cacheKey = cacheKey;
        this.sectionId = sectionId;
        this.mediaType = mediaType;
        this.hasItems = hasItems;
        this.loadedCount = loadedCount;
        this.totalCount = totalCount;
        this.queryState = queryState;
        this.categoryState = categoryState;
        this.orderState = orderState;
        this.loadFailed = loadFailed;
        this.loading = loading;
        this.reachedEnd = reachedEnd;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BrowseLoadJob(items, position, page, cacheKey, sectionId, mediaType, hasItems, loadedCount, totalCount, queryState, categoryState, orderState,
                loadFailed, loading, reachedEnd, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BrowseLoadJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object polled = new BackoffPoller((java.util.List) items, position, page, cacheKey, sectionId, mediaType, hasItems, loadedCount, totalCount, queryState, categoryState,
                        orderState, loadFailed, loading, reachedEnd).poll(this);
                if (polled == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
