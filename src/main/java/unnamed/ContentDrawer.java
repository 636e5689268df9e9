package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A draw scope (Compose's DrawScope): draws into its draw context's Android canvas, in pixels,
 * with the context's density and layout direction. Offsets and sizes are two floats packed in a
 * long (x or width in the high 32 bits).
 *
 * The static draw methods are the default-argument forms that callers use: the last int is the
 * mask of arguments left at their default, bit n for parameter n after the scope (colour is
 * parameter 0). A default offset is zero, a default size is the rest of the scope's size from
 * the offset, a default alpha is 1 and a default style is fill.
 */
public abstract class ContentDrawer implements Density {
    public abstract DrawContext getDrawContext();

    public long getSize() {
        return getDrawContext().getSize();
    }

    /** The size of the area being drawn. */
    public final long d() {
        return getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return getDrawContext().getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return getDrawContext().getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return getDrawContext().getDensity().getFontScale();
    }

    public final float dpToPx(float dp) {
        return toPx(dp);
    }

    public final Canvas getCanvas() {
        return getDrawContext().getCanvas();
    }

    static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** The rest of the scope's size from topLeft. */
    static long restSize(ContentDrawer scope, long topLeft) {
        long size = scope.getSize();
        return pack(x(size) - x(topLeft), y(size) - y(topLeft));
    }

    static RectF rect(long topLeft, long size) {
        float left = x(topLeft);
        float top = y(topLeft);
        return new RectF(left, top, left + x(size), top + y(size));
    }

    /** drawRect(color, topLeft, size) filled; parameters: color 0, topLeft 1, size 2, alpha 3, style 4. */
    public static void drawColorRect(ContentDrawer scope, long color, long topLeft, long size, int unused, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long area = (mask & 4) != 0 ? restSize(scope, offset) : size;
        scope.getCanvas().drawRect(rect(offset, area), DrawPaints.paint(color, 1.0f, FillStyle.INSTANCE));
    }

    /**
     * drawRect(brush, topLeft, size, alpha, style); parameters: brush 0, topLeft 1, size 2, alpha 3,
     * style 4, colorFilter 5, blendMode 6. The brush is laid over the scope's size, as in Compose.
     */
    public static void drawRectWithBrush(ContentDrawer scope, Brush2 brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long area = (mask & 4) != 0 ? restSize(scope, offset) : size;
        float a = (mask & 8) != 0 ? 1.0f : alpha;
        DrawStyle drawStyle = (mask & 16) != 0 || style == null ? FillStyle.INSTANCE : style;
        Paint2 paint = new Paint2();
        brush.applyTo(a, scope.getSize(), paint);
        DrawPaints.applyStyle(paint.paint, drawStyle);
        scope.getCanvas().drawRect(rect(offset, area), paint.paint);
    }

    /**
     * drawPath(path, brush, alpha, style); parameters: path 0, brush 1, alpha 2 (mask 4: 1),
     * style 3 (mask 8: fill), colorFilter 4, blendMode 5. The brush is laid over the scope's size.
     */
    public static void drawPathWithBrush(ContentDrawer scope, LayoutSource path, Brush2 brush, float alpha, DrawStyle style, int mask) {
        float a = (mask & 4) != 0 ? 1.0f : alpha;
        DrawStyle drawStyle = (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : style;
        Paint2 paint = new Paint2();
        brush.applyTo(a, scope.getSize(), paint);
        DrawPaints.applyStyle(paint.paint, drawStyle);
        scope.getCanvas().drawPath(path.asAndroidPath(), paint.paint);
    }

    /**
     * drawPath(path, color, alpha, style); parameters: path 0, color 1, alpha 2 (mask 4: 1),
     * style 3 (mask 8: fill), colorFilter 4, blendMode 5.
     */
    public static void drawPathWithColor(ContentDrawer scope, LayoutSource path, long color, float alpha, DrawStyle style, int mask) {
        float a = (mask & 4) != 0 ? 1.0f : alpha;
        DrawStyle drawStyle = (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : style;
        scope.getCanvas().drawPath(path.asAndroidPath(), DrawPaints.paint(color, a, drawStyle));
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style, alpha); parameters: color 0,
     * topLeft 1, size 2, cornerRadius 3 (x and y radii packed), style 4, alpha 5.
     */
    public static void drawRoundRect(ContentDrawer scope, long color, long topLeft, long size, long cornerRadius, float alpha, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long area = (mask & 4) != 0 ? restSize(scope, offset) : size;
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        float a = (mask & 32) != 0 ? 1.0f : alpha;
        scope.getCanvas().drawRoundRect(rect(offset, area), x(radius), y(radius), DrawPaints.paint(color, a, FillStyle.INSTANCE));
    }

    /** The same as drawRoundRect. */
    public static void s(ContentDrawer scope, long color, long topLeft, long size, long cornerRadius, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, size, cornerRadius, alpha, mask);
    }

    /**
     * drawCircle(color, radius, center, alpha, style); parameters: color 0, radius 1 (default half
     * the smaller side), center 2 (default the middle), alpha 3, style 4.
     */
    public static void drawCircle(ContentDrawer scope, long color, float radius, long center, float alpha, Object style, int mask) {
        long size = scope.getSize();
        float r = (mask & 2) != 0 ? Math.min(Math.abs(x(size)), Math.abs(y(size))) / 2.0f : radius;
        long c = (mask & 4) != 0 ? pack(x(size) / 2.0f, y(size) / 2.0f) : center;
        float a = (mask & 8) != 0 ? 1.0f : alpha;
        DrawStyle drawStyle = (mask & 16) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style;
        scope.getCanvas().drawCircle(x(c), y(c), r, DrawPaints.paint(color, a, drawStyle));
    }

    public static void drawCircle(ContentDrawer scope, long color, float radius, long center, float alpha, StrokeStyle style, int mask) {
        drawCircle(scope, color, radius, center, alpha, (Object) style, mask);
    }

    /** The same as drawCircle. */
    public static void H0(ContentDrawer scope, long color, float radius, long center, float alpha, StrokeStyle style, int mask) {
        drawCircle(scope, color, radius, center, alpha, (Object) style, mask);
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap); parameters: color 0, start 1, end 2, width 3,
     * cap 4 (a cap that is not left at its default is round), alpha 6.
     */
    public static void C(ContentDrawer scope, long color, long start, long end, float strokeWidth, int mask) {
        float width = (mask & 8) != 0 ? 0.0f : strokeWidth;
        Paint paint = DrawPaints.paint(color, 1.0f, FillStyle.INSTANCE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap((mask & 16) != 0 ? Paint.Cap.BUTT : Paint.Cap.ROUND);
        scope.getCanvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /**
     * drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style);
     * parameters: color 0, start 1, sweep 2, useCenter 3, topLeft 4, size 5, alpha 6, style 7.
     */
    public static void r0(ContentDrawer scope, long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style, int mask) {
        long offset = (mask & 16) != 0 ? 0L : topLeft;
        long area = (mask & 32) != 0 ? restSize(scope, offset) : size;
        DrawStyle drawStyle = (mask & 128) != 0 || style == null ? FillStyle.INSTANCE : style;
        scope.getCanvas().drawArc(rect(offset, area), startAngle, sweepAngle, false, DrawPaints.paint(color, 1.0f, drawStyle));
    }

    /**
     * DrawScope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, ..) with packed
     * int offsets and sizes (x / width high): the image (from srcOffset, the image's size) drawn
     * into dstOffset/dstSize at `alpha`. Mask bit 1 defaults srcOffset
     * to (0, 0); the colour filter is not applied (bit 64 = none), blend mode SrcOver.
     */
    public static void i0(ContentDrawer scope, BitmapImage image, long srcOffset, long dstOffset, long dstSize, float alpha, Object colorFilter, int blendMode, int mask) {
        long src = (mask & 2) != 0 ? 0L : srcOffset;
        int srcX = (int) (src >> 32);
        int srcY = (int) src;
        android.graphics.Rect source = new android.graphics.Rect(srcX, srcY, srcX + image.getWidth(), srcY + image.getHeight());
        int dstX = (int) (dstOffset >> 32);
        int dstY = (int) dstOffset;
        android.graphics.Rect target = new android.graphics.Rect(dstX, dstY, dstX + (int) (dstSize >> 32), dstY + (int) dstSize);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        scope.getCanvas().drawBitmap(image.bitmap, source, target, paint);
    }
}
