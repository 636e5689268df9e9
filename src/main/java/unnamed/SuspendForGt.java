/*
 * A continuation frame for EspnApi.fetchTeams that keeps a saved LeagueEntry and a resume label.
 * When resumed, it stores the result, sets the label's sign bit and calls fetchTeams again with a
 * null first argument.
 */
package unnamed;

import org.json.JSONException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendForGt extends ContinuationImpl {
    public LeagueEntry game;
    public Object result;
    public int resumeLabel;
    public final EspnApi owner;

    public SuspendForGt(EspnApi api, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.fetchTeams(null, this);
    }
}
