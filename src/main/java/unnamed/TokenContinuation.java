/*
 * Holds the state of a suspended call to UpdateManager.fetchOptimizeOffer. When resumed, it stores
 * the resume value, sets the sign bit of flags, and calls fetchOptimizeOffer again with false and
 * itself as the continuation.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public SharedPreferences prefs;
    public Object result;
    public int flags;
    public final UpdateManager owner;

    public TokenContinuation(UpdateManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        return owner.fetchOptimizeOffer(false, this);
    }
}
