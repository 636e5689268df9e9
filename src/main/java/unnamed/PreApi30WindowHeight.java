package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

/**
 * The height a wrap-content dialog window may take below API 30: the display's height less the
 * system bars the decor view reports (its visible frame's top and the space under its bottom).
 */
public final class PreApi30WindowHeight {
    public static final PreApi30WindowHeight INSTANCE = new PreApi30WindowHeight();

    private PreApi30WindowHeight() {
    }

    public int availableHeight(Window window) {
        DisplayMetrics metrics = window.getContext().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        View decor = window.peekDecorView();
        if (decor != null) {
            Rect frame = new Rect();
            decor.getWindowVisibleDisplayFrame(frame);
            if (!frame.isEmpty()) {
                height = Math.min(height, frame.height());
            }
        }
        return height;
    }
}
