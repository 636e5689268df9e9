/*
 * Keeps one process-wide int state behind a lock and tells registered weak-callback holders when
 * it changes. The constructor starts an InitTask on the background executor. setState then prunes
 * holders whose callback was collected, and updates the state under the lock, returning early when
 * it is already initialized and unchanged. Outside the lock it hands one ListenerNotifier per
 * remaining holder to that holder's own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ConnectivityMonitor {
    public static ConnectivityMonitor instance;
    public final Executor executor;
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    /**
     * False until the first setState, so the first call always notifies, even when its value
     * equals the initial 0.
     */
    public boolean initialized;
    public int state;

    public ConnectivityMonitor(final Context context) {
        this.executor = ComparisonUtil.getBackgroundExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.state = 0;
        // The task runs asynchronously, so the constructor returns without waiting for it, and
        // getState may still report 0.
        this.executor.execute(new InitTask(this, context, (byte)21));
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. The Context of any
     * later call is ignored.
     */
    public static synchronized ConnectivityMonitor getInstance(final Context context) {
        ConnectivityMonitor.instance = ((ConnectivityMonitor.instance == null) ? new ConnectivityMonitor(context) : ConnectivityMonitor.instance);
        return ConnectivityMonitor.instance;
    }

    public final int getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public final void setState(final int state) {
        // Iterators of a CopyOnWriteArrayList work on a snapshot, so removing dead holders during
        // this loop cannot throw ConcurrentModificationException.
        final Iterator<WeakCallbackHolder> iterator = (Iterator<WeakCallbackHolder>)this.listeners.iterator();
        while (iterator.hasNext()) {
            final WeakCallbackHolder weakCallbackHolder = iterator.next();
            if (weakCallbackHolder.callbackRef.get() == null) {
                this.listeners.remove(weakCallbackHolder);
            }
        }
        final Iterator<WeakCallbackHolder> iterator2;
        synchronized (this.lock) {
            if (this.initialized && this.state == state) {
                return;
            }
            this.initialized = true;
            this.state = state;
            // The iterator is taken inside the lock, so notifications go to the list as it was at
            // the moment of the change. The dispatch itself runs outside the lock.
            iterator2 = (Iterator<WeakCallbackHolder>)this.listeners.iterator();
        }
        while (iterator2.hasNext()) {
            final WeakCallbackHolder weakCallbackHolder2 = iterator2.next();
            weakCallbackHolder2.executor.execute(new ListenerNotifier(weakCallbackHolder2, (byte)20));
        }
    }
}
