package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * Something drawable into a box of a given size (an image, a vector), with an optional intrinsic
 * size. draw sizes the scope's draw context to the box and applies alpha and a colour filter: a
 * painter that takes them itself (b, c return true) gets them, otherwise the drawing goes through
 * a layer with the alpha and filter.
 */
public abstract class Painter {
    /** The packed size with NaN in both halves: no intrinsic size. */
    public static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    private float alpha = 1.0F;
    private Object colorFilter;
    private ColorFilter layerFilter;
    private boolean useLayer;
    private boolean alphaApplied;
    private Paint layerPaint;

    /** Takes the alpha itself and returns true, or returns false to have draw use a layer. */
    public boolean b(float alpha) {
        return false;
    }

    /** Takes the colour filter itself and returns true, or returns false to have draw use a layer. */
    public boolean c(bq colorFilter) {
        return false;
    }

    /** Intrinsic size, packed as width (high 32 bits) and height (low) float bits. */
    public long h() {
        return UNSPECIFIED_SIZE;
    }

    public final long intrinsicSize() {
        return h();
    }

    /** Draws the content into the scope (its size is the painter's box). */
    public void i(oq1 scope) {
        onDraw(scope);
    }

    /** Draws the content into the scope (its size is the painter's box). */
    public void onDraw(ContentDrawer scope) {
    }

    /** Draws with a Compose colour filter (null for none). */
    public final void e(oq1 scope, long size, float alpha, bq colorFilter) {
        drawInto(scope, size, alpha, colorFilter, colorFilter == null ? null : colorFilter.nativeFilter);
    }

    /** Draws with an Android colour filter (null for none). */
    public final void draw(ContentDrawer scope, long size, float alpha, ColorFilter colorFilter) {
        drawInto(scope, size, alpha, colorFilter, colorFilter);
    }

    private void drawInto(ContentDrawer scope, long size, float alpha, Object colorFilter, ColorFilter nativeFilter) {
        if (this.alpha != alpha) {
            this.alphaApplied = b(alpha);
            this.useLayer = !this.alphaApplied && (alpha < 1.0F || this.layerFilter != null);
            this.alpha = alpha;
        }
        if (!Equality.areEqual(this.colorFilter, colorFilter)) {
            // An Android filter has no Compose form for c: a layer applies it.
            boolean applied = colorFilter == null || colorFilter instanceof bq ? c((bq) colorFilter) : false;
            this.layerFilter = applied ? null : nativeFilter;
            this.useLayer = this.layerFilter != null || (this.alpha < 1.0F && this.useLayer);
            this.colorFilter = colorFilter;
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (!(width > 0.0F) || !(height > 0.0F)) {
            return;
        }
        DrawContext context = scope.getDrawContext();
        long savedSize = context.getSize();
        Canvas canvas = scope.getCanvas();
        int saved;
        if (this.useLayer) {
            if (this.layerPaint == null) {
                this.layerPaint = new Paint();
            }
            this.layerPaint.setAlpha(this.alphaApplied ? 255 : Math.round(this.alpha * 255.0F));
            this.layerPaint.setColorFilter(this.layerFilter);
            saved = canvas.saveLayer(0.0F, 0.0F, width, height, this.layerPaint);
        } else {
            saved = canvas.save();
        }
        context.setSize(size);
        try {
            if (scope instanceof oq1) {
                i((oq1) scope);
            } else {
                onDraw(scope);
            }
        } finally {
            context.setSize(savedSize);
            canvas.restoreToCount(saved);
        }
    }
}
