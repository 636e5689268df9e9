/*
 * Loads streaming-service logos for kind 17 and throws for any other kind. It requests the movie
 * watch-provider list for the US region and builds a map from provider id to logo path. For each
 * service in CollectionRepository.services that has a logo, it then writes the image URL into the
 * HomeLibrary's serviceLogos. Any exception from the request ends the block without changing that
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merged coroutine blocks by kind (e41). Kind 17: the profile session's first load of the
 * streaming-service logos (ContentLambda2 kind 1 launches it while HomeLibrary.serviceLogos is
 * empty; the "Streaming Services" rows read them): TMDB's watch-provider list, each known service's
 * logo stored under its provider id. A failed request leaves the map as it is (the rows keep their
 * plain tiles).
 */
public final class h extends SuspendLambda implements e41 {
    public final Object first;
    public final byte kind;
    public int label;

    public h(Object first, Object completion, byte kind) {
        super(2, (Continuation) completion);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new h(this.first, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        // Each call builds a fresh instance through create, so every launch starts at label 0 with
        // its own state.
        return ((h) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 17) {
            throw new IllegalArgumentException("h kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        JSONObject json;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set to 1 before the fetch, so that if fetchJson suspends, the
                // resumed call enters case 1 with the JSON as its result.
                this.label = 1;
                Map params = new HashMap();
                params.put("watch_region", "US");
                try {
                    Object value = CollectionRepository.INSTANCE.fetchJson("watch/providers/movie", params, this);
                    if (value == suspended) {
                        return suspended;
                    }
                    json = (JSONObject) value;
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 1:
                try {
                    // throwOnFailure rethrows a failure the fetch resumed with; catching it
                    // returns Unit and leaves serviceLogos untouched.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                json = (JSONObject) result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        JSONArray results = json.optJSONArray("results");
        Map<Integer, String> logos = new HashMap<>();
        if (results != null) {
            for (int i = 0; i < results.length(); i++) {
                JSONObject provider = results.optJSONObject(i);
                // Providers without a logo path are skipped, and a later entry with the same
                // provider id replaces an earlier one.
                if (provider != null && !provider.optString("logo_path").isEmpty()) {
                    logos.put(provider.optInt("provider_id"), provider.optString("logo_path"));
                }
            }
        }
        Map target = ((HomeLibrary) this.first).serviceLogos;
        // Only services listed here are stored, keyed by each Pair's Integer first. For example,
        // provider_id 8 with path "/x.jpg" puts imageUrl("w185", "/x.jpg") under 8. Ids with no
        // logo keep whatever entry they already had.
        for (Object entry : CollectionRepository.services) {
            Integer id = (Integer) ((Pair) entry).getFirst();
            String path = logos.get(id);
            if (path != null) {
                target.put(id, CollectionRepository.INSTANCE.imageUrl("w185", path));
            }
        }
        return Unit.INSTANCE;
    }
}
