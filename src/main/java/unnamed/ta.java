package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * R8 name of Compose's Path (AndroidPath) over the tree's LayoutSource: f = moveTo, e = lineTo,
 * c = close, b(path, roundRect) = addRoundRect. va.a() makes one.
 */
public final class ta {
    public final LayoutSource a = new LayoutSource();

    /** moveTo(x, y). */
    public final void f(float x, float y) {
        this.a.moveTo(x, y);
    }

    /** lineTo(x, y). */
    public final void e(float x, float y) {
        this.a.lineTo(x, y);
    }

    /** close(). */
    public final void c() {
        this.a.close();
    }

    /** addRoundRect(roundRect): one corner radius (x high, y low) on all four corners, clockwise. */
    public static void b(ta path, il1 rect) {
        float rx = Float.intBitsToFloat((int) (rect.e >> 32));
        float ry = Float.intBitsToFloat((int) rect.e);
        path.a.asAndroidPath().addRoundRect(new RectF(rect.a, rect.b, rect.c, rect.d), rx, ry, Path.Direction.CCW);
    }
}
