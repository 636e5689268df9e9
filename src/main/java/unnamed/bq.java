package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * A colour filter that blends one colour into what is drawn (Compose's BlendModeColorFilter;
 * bq(5, color) is a tint, blend mode 5 being SrcIn). Blend mode codes follow the order of
 * android.graphics.BlendMode. nativeFilter is the Android filter that paints take.
 */
public final class bq {
    public final int blendMode;
    public final long color;
    public final ColorFilter nativeFilter;

    public bq(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
        this.nativeFilter = new BlendModeColorFilter(DrawPaints.toArgb(color), BlendMode.values()[blendMode]);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof bq)) {
            return false;
        }
        bq that = (bq) other;
        return this.color == that.color && this.blendMode == that.blendMode;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.color) * 31) + this.blendMode;
    }

    @Override
    public final String toString() {
        return "BlendModeColorFilter(color=" + Long.toHexString(this.color) + ", blendMode=" + this.blendMode + ")";
    }
}
