package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * R8 name of Compose's Canvas over an Android canvas (AndroidCanvas): l() = save, i() = restore,
 * k(canvas, rect) = clipRect, g(path, paint) = drawPath. j7.b gives the Android canvas back.
 */
public final class ev {
    public final Canvas a;

    public ev(Canvas canvas) {
        this.a = canvas;
    }

    /** save(). */
    public final void l() {
        this.a.save();
    }

    /** restore(). */
    public final void i() {
        this.a.restore();
    }

    /** clipRect(rect) with the default Intersect. */
    public static void k(ev canvas, tz2 rect) {
        canvas.a.clipRect(rect.a, rect.b, rect.right, rect.bottom);
    }

    /** drawPath(path, paint). */
    public final void g(Path path, na paint) {
        this.a.drawPath(path, paint.a);
    }
}
