package unnamed;

/**
 * Compose's Path on Android (AndroidPath): moveTo/lineTo/quadraticTo/close build an
 * android.graphics.Path, which ContentDrawer's path drawing hands to the canvas (asAndroidPath).
 */
public final class LayoutSource {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    public final android.graphics.Path asAndroidPath() {
        return this.internalPath;
    }

    public final void moveTo(float x, float y) {
        this.internalPath.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        this.internalPath.lineTo(x, y);
    }

    /** Quadratic Bézier from the current point through control (x1, y1) to (x2, y2). */
    public final void quadraticTo(float x1, float y1, float x2, float y2) {
        this.internalPath.quadTo(x1, y1, x2, y2);
    }

    public final void close() {
        this.internalPath.close();
    }

    public final void reset() {
        this.internalPath.reset();
    }

    public final boolean isEmpty() {
        return this.internalPath.isEmpty();
    }

    /** The rectangle around the path (Path.computeBounds), as Compose's Path.getBounds. */
    public final FloatRect getBounds() {
        android.graphics.RectF rect = new android.graphics.RectF();
        this.internalPath.computeBounds(rect, true);
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
