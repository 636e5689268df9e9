/*
 * Holds the ChangeHost it belongs to, a dirty flag that starts false and a ListenerList of its
 * own.
 */
package unnamed;

public final class ChangeTracker {
    public final ChangeHost host;
    public boolean dirty;
    public final ListenerList listeners;

    public ChangeTracker(ChangeHost changeHost) {
        this.host = changeHost;
        this.dirty = false;
        this.listeners = new ListenerList();
    }
}
