package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * A remembered RememberObserver as the slot table stores it (the runtime's RememberObserverHolder):
 * the observer and the anchor it was remembered after.
 */
public final class ObserverHandle {
    public final RememberObserver wrapped;
    public final Object after;

    public ObserverHandle(RememberObserver wrapped, Object after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}
