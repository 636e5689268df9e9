package unnamed;

import org.json.JSONException;

public final class SuspendForGt extends ContinuationImpl2 {
    public Game game;
    public Object result;
    public int resumeLabel;
    public final EspnApi owner;

    public SuspendForGt(EspnApi api, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.fetchTeams(null, this);
    }
}
