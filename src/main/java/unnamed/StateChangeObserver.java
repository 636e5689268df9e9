package unnamed;

/**
 * A lifecycle observer that gets every event through one callback.
 */
public interface StateChangeObserver extends LifecycleObserver {
    void onStateChanged(HasStyle owner, LifecycleEvent event);
}
