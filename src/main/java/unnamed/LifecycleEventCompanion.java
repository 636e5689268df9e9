package unnamed;

/**
 * Picks the event that moves a lifecycle one step up or down from a state.
 */
public final class LifecycleEventCompanion {
    /** The event that leaves the state downward, or null for DESTROYED and INITIALIZED. */
    public final LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    /** The event that leaves the state upward, or null for RESUMED and DESTROYED. */
    public final LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }
}
