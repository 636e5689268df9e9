/*
 * Installs a platform insets listener that wraps each WindowInsets, calls the compat listener and
 * unwraps its result.
 */
package unnamed;

import android.view.View;

/** ViewCompat.setOnApplyWindowInsetsListener: the view's insets go through the listener. */
public final class InsetsListeners {
    private InsetsListeners() {
    }

    public static void register(View view, InsetsListener listener) {
        // A null listener clears any insets listener on the view.
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new InsetsSnapshot(insets)).toWindowInsets());
    }
}
