package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The browse screen's loader (LaunchedEffect(query, category, order)). When the filters differ
 * from the cached page's, the page starts over. Then, while pages remain, the next TMDB discover
 * page is fetched whenever the grid is empty or scrolled near its end: a section (id > 0) lists the
 * titles on that watch provider, a genre section the titles of that genre; the chosen genre, sort
 * order and title query (matched in the titles) narrow it. A failed request marks the screen failed
 * and is retried after 3 s.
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

    /** The discover parameters of this section and the chosen filters. */
    public LinkedHashMap<String, String> params() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (sectionId > 0) {
            params.put("with_watch_providers", String.valueOf(sectionId));
            params.put("watch_region", "US");
        }
        Integer category = (Integer) categoryState.getValue();
        if (category != null) {
            params.put("with_genres", String.valueOf(category));
        }
        String order = (String) orderState.getValue();
        params.put("sort_by", order != null ? order : "popularity.desc");
        if ("vote_average.desc".equals(order)) {
            params.put("vote_count.gte", "200");
        }
        return params;
    }

    /** Adds one discover page's titles (those matching the query) and records the page counts. */
    public void append(JSONObject json) {
        JSONArray results = json.optJSONArray("results");
        String query = (String) queryState.getValue();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ArrayList<MediaItem> added = new ArrayList<>();
        for (JSONObject result : CollectionRepository.INSTANCE.toObjects(results)) {
            MediaItem item = CollectionRepository.INSTANCE.toMediaItem(result, mediaType, "browse");
            if (item != null && (needle.isEmpty() || item.title.toLowerCase(Locale.ROOT).contains(needle))) {
                added.add(item);
            }
        }
        items.addAll(added);
        int loaded = loadedCount.intValue() + 1;
        int total = Math.max(loaded, Math.min(json.optInt("total_pages", loaded), 500));
        loadedCount.set(loaded);
        totalCount.set(total);
        page.loadedCount = loaded;
        page.totalCount = total;
        hasItems.setValue(!items.isEmpty());
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String query = (String) queryState.getValue();
                Integer category = (Integer) categoryState.getValue();
                String order = (String) orderState.getValue();
                if (!java.util.Objects.equals(query, page.query) || !java.util.Objects.equals(category, page.category) || !java.util.Objects.equals(order, page.order)) {
                    page.query = query;
                    page.category = category;
                    page.order = order;
                    page.loadedCount = 0;
                    page.totalCount = 1;
                    items.clear();
                    loadedCount.set(0);
                    totalCount.set(1);
                    hasItems.setValue(false);
                    position.scrollOffset.setValue(0.0F);
                }
                break;
            }
            case 1:
            case 3:
                ResultKt.throwOnFailure(result);
                break;
            case 2: {
                ResultKt.throwOnFailure(result);
                loading.setValue(false);
                if (result == null) {
                    loadFailed.setValue(true);
                    this.label = 3;
                    if (DelayKt.delay(3000L, this) == suspended) {
                        return suspended;
                    }
                } else {
                    loadFailed.setValue(false);
                    append((JSONObject) result);
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (loadedCount.intValue() < totalCount.intValue()) {
            if (!items.isEmpty() && !Boolean.TRUE.equals(reachedEnd.getValue())) {
                this.label = 1;
                if (DelayKt.delay(250L, this) == suspended) {
                    return suspended;
                }
                continue;
            }
            loading.setValue(true);
            this.label = 2;
            int next = loadedCount.intValue() + 1;
            Object json = "tv".equals(mediaType)
                    ? CollectionRepository.INSTANCE.discoverTvPage(params(), next, this)
                    : CollectionRepository.INSTANCE.discoverPage(params(), next, this);
            if (json == suspended) {
                return suspended;
            }
            loading.setValue(false);
            if (json == null) {
                loadFailed.setValue(true);
                this.label = 3;
                if (DelayKt.delay(3000L, this) == suspended) {
                    return suspended;
                }
            } else {
                loadFailed.setValue(false);
                append((JSONObject) json);
            }
        }
        return Unit.INSTANCE;
    }
}
