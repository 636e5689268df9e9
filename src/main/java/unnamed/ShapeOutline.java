package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The outline of a shape at a size: a rectangle, with corner radii (x and y of the top-left,
 * top-right, bottom-right and bottom-left corners) when rounded. It fills, strokes and clips
 * onto an Android canvas.
 */
public class ShapeOutline {
    public final RectF bounds;
    /** Null for a plain rectangle, else 8 radii as android.graphics.Path takes them. */
    public final float[] radii;

    public ShapeOutline(RectF bounds, float[] radii) {
        this.bounds = bounds;
        this.radii = radii;
    }

    public final Path toPath() {
        Path path = new Path();
        if (this.radii == null) {
            path.addRect(this.bounds, Path.Direction.CW);
        } else {
            path.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
        }
        return path;
    }

    public final void draw(Canvas canvas, Paint paint) {
        if (this.radii == null) {
            canvas.drawRect(this.bounds, paint);
        } else {
            canvas.drawPath(toPath(), paint);
        }
    }

    public final void clip(Canvas canvas) {
        if (this.radii == null) {
            canvas.clipRect(this.bounds);
        } else {
            canvas.clipPath(toPath());
        }
    }
}
