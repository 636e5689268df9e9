package unnamed;

import android.view.View;

/**
 * androidx.core's AccessibilityDelegateCompat (shrunk name): `l` is the platform
 * View.AccessibilityDelegate that a view gets (its bridge); it keeps the platform's default
 * handling unless a subclass passes its own bridge.
 */
public class h2 {
    public final View.AccessibilityDelegate l;

    public h2() {
        this(new View.AccessibilityDelegate());
    }

    public h2(View.AccessibilityDelegate bridge) {
        this.l = bridge;
    }
}
