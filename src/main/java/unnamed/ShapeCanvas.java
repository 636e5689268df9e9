package unnamed;

import android.graphics.Canvas;

/** A draw context's canvas as Compose's Canvas: rectangles, rounded rectangles and paths with a paint. */
public final class ShapeCanvas {
    public final Canvas canvas;

    public ShapeCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        this.canvas.drawRect(left, top, right, bottom, paint.paint);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    public void drawPath(OutlinePath path, PaintHolder paint) {
        this.canvas.drawPath(path.path, paint.paint);
    }
}
