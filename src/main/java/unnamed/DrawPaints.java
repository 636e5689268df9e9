package unnamed;

import android.graphics.Paint;

/**
 * Turns packed colours and draw styles into Android paints.
 */
public final class DrawPaints {
    private DrawPaints() {
    }

    /**
     * The ARGB int of a packed colour. Colour space 0 (sRGB) keeps its 8-bit ARGB in the high 32
     * bits; other spaces hold half-float red, green and blue (bits 48, 32, 16) and a 10-bit alpha
     * (bits 6..15), taken here as sRGB components.
     */
    public static int toArgb(long color) {
        if ((color & 63L) == 0L) {
            return (int) (color >>> 32);
        }
        float red = halfToFloat((short) ((color >>> 48) & 0xffff));
        float green = halfToFloat((short) ((color >>> 32) & 0xffff));
        float blue = halfToFloat((short) ((color >>> 16) & 0xffff));
        float alpha = ((color >>> 6) & 1023L) / 1023.0f;
        return (component(alpha) << 24) | (component(red) << 16) | (component(green) << 8) | component(blue);
    }

    private static int component(float value) {
        return (int) (Math.max(0.0f, Math.min(1.0f, value)) * 255.0f + 0.5f);
    }

    private static float halfToFloat(short half) {
        int bits = half & 0xffff;
        int sign = (bits >>> 15) & 1;
        int exponent = (bits >>> 10) & 31;
        int mantissa = bits & 1023;
        float value;
        if (exponent == 0) {
            value = mantissa / 1024.0f * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = (1.0f + mantissa / 1024.0f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 1 ? -value : value;
    }

    /** An anti-aliased paint of the colour, its alpha scaled by alpha, filled or stroked by style. */
    public static Paint paint(long color, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int argb = toArgb(color);
        int a = Math.round(((argb >>> 24) & 255) * Math.max(0.0f, Math.min(1.0f, alpha)));
        paint.setColor((argb & 0xffffff) | (a << 24));
        applyStyle(paint, style);
        return paint;
    }

    public static void applyStyle(Paint paint, DrawStyle style) {
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setStrokeMiter(stroke.strokeMiter);
            int cap = stroke.capStyle;
            paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            int join = stroke.joinStyle;
            paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
