package unnamed;

import android.view.View;

/**
 * The platform side of autofill: f(view, id, visible) tells the platform that the virtual view id
 * of the host view became visible or hidden.
 */
public final class PlatformAutofill {
    public final android.view.autofill.AutofillManager manager;

    public PlatformAutofill(android.view.autofill.AutofillManager manager) {
        this.manager = manager;
    }

    public final void f(View view, int id, boolean visible) {
        if (this.manager != null) {
            this.manager.notifyViewVisibilityChanged(view, id, visible);
        }
    }
}
