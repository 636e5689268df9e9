/*
 * Lets the registry deliver events to a plain LifecycleObserver through the single onStateChanged
 * callback. Each concrete event is turned into the default-method callback of the same name.
 */
package unnamed;

/**
 * Turns the events of a lifecycle into the matching callbacks of a plain observer.
 */
public final class LifecycleObserverAdapter implements StateChangeObserver {
    public final LifecycleObserver observer;

    public LifecycleObserverAdapter(LifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(HasStyle owner, LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
                observer.onCreate(owner);
                break;
            case ON_START:
                observer.onStart(owner);
                break;
            case ON_RESUME:
                observer.onResume(owner);
                break;
            case ON_PAUSE:
                observer.onPause(owner);
                break;
            case ON_STOP:
                observer.onStop(owner);
                break;
            case ON_DESTROY:
                observer.onDestroy(owner);
                break;
            default:
                // Events outside the six cases above end up here, so callers must send only
                // concrete events.
                throw new IllegalArgumentException("ON_ANY must not be sent");
        }
    }
}
