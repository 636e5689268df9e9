package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Merged static helpers of key handling and view-tree lookups. Shared like Strings: members may
 * be appended.
 */
public final class KeyEventChecks {
    private KeyEventChecks() {
    }

    public static boolean isKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeOwners.findViewModelStoreOwner(view);
    }
}
