/*
 * Routes a back press to the most recently added enabled callback and runs the fallback only when
 * none is enabled. addCallback links each callback back to this dispatcher, so its remove() can
 * take itself out of the shared list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Sends a back press to the newest enabled callback; with none enabled the fallback runs (the
 * activity's own back handling).
 */
public final class BackPressDispatcher {
    public final Runnable fallback;
    public final ArrayList<BackPressCallback> callbacks = new ArrayList<>();

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(BackPressCallback callback) {
        this.callbacks.add(callback);
        callback.dispatcher = this;
    }

    public final boolean hasEnabledCallbacks() {
        for (BackPressCallback callback : this.callbacks) {
            if (callback.isEnabled) {
                return true;
            }
        }
        return false;
    }

    public final void onBackPressed() {
        // The list is walked from its end so the newest callback wins: with A then B added and
        // both enabled, only B handles the press.
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackPressCallback callback = this.callbacks.get(i);
            if (callback.isEnabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (this.fallback != null) {
            this.fallback.run();
        }
    }
}
