/*
 * Bundles a ConnectivityMonitor and an executor with a listener held only weakly, so the holder
 * does not keep the listener reachable and callbackRef.get() may return null once it is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final Executor executor;
    public final ConnectivityMonitor scope;
    public final WeakReference callbackRef;

    public WeakCallbackHolder(ConnectivityMonitor scope, ConnectionListener callback, Executor executor) {
        this.scope = scope;
        this.callbackRef = new WeakReference(callback);
        this.executor = executor;
    }
}
