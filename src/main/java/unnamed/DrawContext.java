package unnamed;

import android.graphics.Canvas;

/**
 * What a draw scope draws into: the Android canvas, the size of the area (packed floats, width
 * high), the density and the layout direction. A draw pass sets them before drawing and puts the
 * previous values back after.
 */
public final class DrawContext {
    public Canvas canvas;
    public final CanvasTransform transform = new CanvasTransform(this);
    public long size;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public final Canvas getCanvas() {
        return this.canvas;
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final long getSize() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final Density getDensity() {
        return this.density;
    }

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}
