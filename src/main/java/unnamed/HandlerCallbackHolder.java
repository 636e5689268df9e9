/*
 * Pairs an Android Handler with a PendingCallback, plus a mutable posted flag that starts out
 * false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCallbackHolder {
    public final Handler handler;
    public final PendingCallback callback;
    public boolean posted;

    public HandlerCallbackHolder(Handler handler, PendingCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
