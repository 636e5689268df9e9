package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of a saved-state registry (savedstate's SavedStateRegistryImpl), worked by
 * {@link TypedHolder}'s registry kinds: the owner whose lifecycle it follows, the providers by key
 * (in registration order, under {@link #lock}), and the state restored from the last save. Saving
 * is allowed between the owner's start and stop.
 */
public final class SavedStateRegistryImpl {
    public final HasStyle owner;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public boolean allowingSavingState = true;
    public Bundle restoredState;

    public SavedStateRegistryImpl(HasStyle owner) {
        this.owner = owner;
    }

    /** Starts following the owner's lifecycle; only once, while the owner is being created. */
    public final void performAttach() {
        jv1 lifecycle = this.owner.getStyle();
        if (lifecycle.getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.addObserver(new LifecycleObserver() {
            @Override
            public void onStart(HasStyle source) {
                SavedStateRegistryImpl.this.allowingSavingState = true;
            }

            @Override
            public void onStop(HasStyle source) {
                SavedStateRegistryImpl.this.allowingSavingState = false;
            }
        });
        this.attached = true;
    }
}
