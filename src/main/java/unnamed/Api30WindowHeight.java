package unnamed;

import android.graphics.Rect;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/**
 * The height a wrap-content dialog window may take on API 30 and 31: the window manager's current
 * window bounds less the system bars and the display cutout (top and bottom).
 */
public final class Api30WindowHeight {
    public static final Api30WindowHeight INSTANCE = new Api30WindowHeight();

    private Api30WindowHeight() {
    }

    public int availableHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Rect bounds = metrics.getBounds();
        android.graphics.Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return bounds.height() - insets.top - insets.bottom;
    }
}
