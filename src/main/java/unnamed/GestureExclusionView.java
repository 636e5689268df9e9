/*
 * Sets one system gesture exclusion rectangle that covers the view from its top-left corner to the
 * given width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class GestureExclusionView extends ExclusionBase {
    @Override
    public final void onSetExclusionRect(View view, int width, int height) {
        view.setSystemGestureExclusionRects(gm1.a0(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionView(byte b) {
        super(b);
    }
}
