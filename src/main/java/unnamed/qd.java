package unnamed;

import kotlin.coroutines.Continuation;

/**
 * R8 name of the two-value effect lambdas merged as {@link BackgroundTask}, under the shrunk
 * {@link e41} face the app shell casts its LaunchedEffect blocks to (ContentLambda2 kind 1: kind 17,
 * the update prompt: check for updates once per prompt id). Each run makes a fresh task, as the
 * effect's block would.
 */
public final class qd implements e41 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public qd(Object first, Object second, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return new BackgroundTask(this.first, this.second, null, this.kind).invoke(scope, continuation);
    }
}
