/*
 * Holds one observer with its current lifecycle state and forwards each event to it.
 */
package unnamed;

public final class LifecycleObserverWrapper {
    public StateChangeObserver observer;
    public LifecycleState currentState;

    public final void dispatchEvent(HasStyle hasStyle, LifecycleEvent event) {
        LifecycleState next = event.getTargetState();
        LifecycleState current = this.currentState;
        // During the callback, currentState is the lower of the old and target states, so an
        // upward event still reads the old state; afterward it becomes the target.
        this.currentState = next.compareTo(current) < 0 ? next : current;
        this.observer.onStateChanged(hasStyle, event);
        this.currentState = next;
    }
}
