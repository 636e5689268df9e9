/*
 * A brush that paints one packed color: applyTo resets the paint's alpha to 1, folds the requested
 * alpha into the color and drops any shader, while equality and hash follow the color value alone.
 */
package unnamed;

public final class SolidColor extends Brush2 {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, Paint2 paint) {
        paint.setAlpha(1.0f);
        long color = this.value;
        // Example: a color with alpha 0.8 drawn at alpha 0.5 is set with alpha 0.4.
        if (alpha != 1.0f) {
            color = PackedColor.withAlpha(PackedColor.getAlpha(color) * alpha, color);
        }
        paint.setColor(color);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        return LongValues.areEqual(this.value, ((SolidColor) obj).value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Utils.concat3("SolidColor(value=", PackedColor.describe(this.value), ")");
    }
}
