package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot state observer's apply side (Compose's SnapshotStateObserver): the sets of objects
 * changed by applied snapshots gather in {@link #pendingChanges} (one Set, or a List of them);
 * {@link #shouldNotify()} takes them, and the {@link NotifyTask} run on {@link #executor} hands
 * each taken set to {@link #onChanged}.
 */
public final class NotifierHolder {
    public final AtomicReference pendingChanges = new AtomicReference(null);
    public final Executor executor;
    public final Function1 onChanged;
    private Object taken;

    public NotifierHolder(Executor executor, Function1 onChanged) {
        this.executor = executor;
        this.onChanged = onChanged;
    }

    /** Takes the pending changes; true when there were any. */
    public final boolean shouldNotify() {
        Object changes = this.pendingChanges.getAndSet(null);
        if (changes == null) {
            return false;
        }
        synchronized (this) {
            this.taken = this.taken == null ? changes : java.util.Arrays.asList(this.taken, changes);
        }
        return true;
    }

    /** Hands the taken change sets to onChanged, in the order they were applied. */
    public final void sendNotifications() {
        Object changes;
        synchronized (this) {
            changes = this.taken;
            this.taken = null;
        }
        deliver(changes);
    }

    private void deliver(Object changes) {
        if (changes instanceof Set) {
            this.onChanged.invoke(changes);
        } else if (changes instanceof java.util.List) {
            for (Object part : (java.util.List) changes) {
                deliver(part);
            }
        }
    }
}
