package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view (androidx.core's SoftwareKeyboardControllerCompat):
 * {@code k} is its impl (this same kind over the view), {@code N()} shows and {@code G()} hides,
 * through the window's insets controller (API 30+), else the input method manager.
 */
public final class eu1 {
    public final View view;
    public final Object k;

    public eu1(View view) {
        this.view = view;
        this.k = this;
    }

    public void N() {
        WindowInsetsController controller = Build.VERSION.SDK_INT >= 30 ? this.view.getWindowInsetsController() : null;
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            imm().showSoftInput(this.view, 0);
        }
    }

    public void G() {
        WindowInsetsController controller = Build.VERSION.SDK_INT >= 30 ? this.view.getWindowInsetsController() : null;
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        } else {
            imm().hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) this.view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
