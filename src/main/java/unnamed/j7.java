package unnamed;

import android.graphics.Canvas;

/** R8 name of Compose's AndroidCanvas helpers: b(canvas) = nativeCanvas. */
public final class j7 {
    /** The Android canvas under a Compose canvas. */
    public static Canvas b(ev canvas) {
        return canvas.a;
    }

    private j7() {
    }
}
