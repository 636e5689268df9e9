/*
 * A suspend lambda that asks StreamResolver for a stream matching a sport, event, date, team ids
 * and limit, and reports whether something playable came back. invoke builds a fresh copy bound to
 * the given completion and runs it; the result is TRUE, FALSE or null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaylistCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int sportId;
    public final String eventName;
    public final String date;
    public final Integer homeId;
    public final Integer awayId;
    public final Integer limit;

    public PlaylistCheck(int sportId, String eventName, String date, Integer homeId, Integer awayId, Integer limit, Continuation completion) {
        super(2, completion);
        this.sportId = sportId;
        this.eventName = eventName;
        this.date = date;
        this.homeId = homeId;
        this.awayId = awayId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PlaylistCheck) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured argument, so each invocation runs on its own instance.
        PlaylistCheck playlistCheck = new PlaylistCheck(this.sportId, this.eventName, this.date, this.homeId, this.awayId, this.limit, completion);
        return playlistCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any work is done.
        ResultUtils.throwOnFailure(result);

        try {
            StreamResolver resolver = StreamResolver.INSTANCE;
            // A plain call with no suspension point here, so it runs to completion inside
            // invokeSuspend.
            JSONObject response = StreamResolver.resolveStream(
                this.sportId, this.eventName, this.date, this.homeId, this.awayId, this.limit, true, false);
            // No response means FALSE.
            if (response == null) return Boolean.FALSE;
            String playlist = response.optString("playlist");
            boolean available = false;
            // A playlist starting with http is enough; otherwise availability needs a non-empty
            // sources array. optString never returns null, so a missing playlist falls through to
            // that check.
            if (!StringExtensions.startsWith(playlist, "http", false)) {
                JSONArray sources = response.optJSONArray("sources");
                int count = sources != null ? sources.length() : 0;
                if (count > 0) available = true;
            } else {
                available = true;
            }

            return available;
        } catch (Exception e) {
            return null;
        }
    }
}
