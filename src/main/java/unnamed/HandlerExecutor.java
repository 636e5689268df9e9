package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An Executor that posts each task to a Handler (androidx.core's HandlerExecutor; media3 builds
 * one for the spatializer's callbacks, kind 1).
 */
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final byte kind;

    public HandlerExecutor(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        if (!this.handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
