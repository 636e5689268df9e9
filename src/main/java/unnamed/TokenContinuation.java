package unnamed;

import android.content.SharedPreferences;

/**
 * Resumption step for fetchOptimizeOffer.
 */
public final class TokenContinuation extends ContinuationImpl2 {
    public SharedPreferences prefs;
    public Object result;
    public int flags;
    public final UpdateManager owner;

    public TokenContinuation(UpdateManager owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering with this continuation.
        flags |= Integer.MIN_VALUE;
        return owner.fetchOptimizeOffer(false, this);
    }
}
