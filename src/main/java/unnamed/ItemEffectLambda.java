package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.json.JSONObject;

/**
 * The detail screen's loaders (suspend blocks on TMDB through {@link CollectionRepository}), merged
 * by kind:
 * 6 (LaunchedEffect keyed on the item): the title's details into the details state
 * ({@link #target}, a MutableState); a title TMDB cannot give details for leaves it null.
 * 7 (produceState producer keyed on the show and the selected season): the episodes of the season
 * whose number the season state ({@link #target}, a ChipState) holds.
 * 8 (produceState producer keyed on the show and the season): the season's overview ({@link #target}
 * is the Season; a blank overview gives null).
 */
public final class ItemEffectLambda extends SuspendLambda implements e41 {
    public final MediaItem item;
    public final Object target;
    public final byte kind;
    /** The coroutine's receiver: the ProduceStateScope for kinds 7 and 8. */
    public Object scope;
    public int label;

    public ItemEffectLambda(MediaItem item, Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.item = item;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ItemEffectLambda lambda = new ItemEffectLambda(this.item, this.target, completion, this.kind);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ItemEffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            try {
                result = start();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // The load failed (no TMDB id, network): nothing is shown for it.
                return Unit.INSTANCE;
            }
            if (result == suspended) {
                return suspended;
            }
        } else {
            try {
                ResultKt.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        }
        deliver(result);
        return Unit.INSTANCE;
    }

    /** Starts the kind's load; its result, or COROUTINE_SUSPENDED. */
    private Object start() {
        switch (this.kind) {
            case 6:
                return CollectionRepository.INSTANCE.fetchDetails(this.item, this);
            case 7: {
                Integer show = this.item.tmdbId;
                if (show == null) {
                    return null;
                }
                return CollectionRepository.INSTANCE.fetchSeason(show, ((ChipState) this.target).getIntValue(), this);
            }
            case 8: {
                Integer show = this.item.tmdbId;
                Season season = (Season) this.target;
                if (show == null || season == null) {
                    return null;
                }
                return CollectionRepository.INSTANCE.fetchJson("tv/" + show + "/season/" + season.number, MapsKt.emptyMap(), this);
            }
            default:
                throw new IllegalArgumentException("ItemEffectLambda kind " + this.kind);
        }
    }

    /** Puts the loaded value where the kind shows it. */
    private void deliver(Object value) {
        switch (this.kind) {
            case 6:
                if (value != null) {
                    ((MutableState) this.target).setValue(value);
                }
                return;
            case 7:
                if (value != null) {
                    ((MutableState) this.scope).setValue(value);
                }
                return;
            default: {
                if (value != null) {
                    String overview = ((JSONObject) value).optString("overview", "");
                    ((MutableState) this.scope).setValue(overview.trim().isEmpty() ? null : overview);
                }
            }
        }
    }
}
