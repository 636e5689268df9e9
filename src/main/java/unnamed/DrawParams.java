/*
 * A mutable holder for density, layout direction, canvas and packed size, with value equality over
 * all four fields. Sizes are compared with PackedSizes.isSame and printed with PackedSizes.format,
 * not as raw longs.
 */
package unnamed;

import android.graphics.Canvas;

public final class DrawParams {
    public ScreenDensity density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams obj2 = (DrawParams) obj;
        // layoutDirection is compared by identity, while density and canvas go through
        // Strings.equal.
        if (!Strings.equal(density, obj2.density)
                || layoutDirection != obj2.layoutDirection
                || !Strings.equal(canvas, obj2.canvas)) {
            return false;
        }
        if (!PackedSizes.isSame(this.size, obj2.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // density, layoutDirection and canvas are dereferenced here, so all three must be non-null
        // before the object is hashed. Each part is folded in with a multiplier of 31.
        int iAsInt = density.hashCode() * 31 + layoutDirection.hashCode();
        return Long.hashCode(this.size) + ((canvas.hashCode() + (iAsInt * 31)) * 31);
    }

    @Override
    public final String toString() {
        ScreenDensity density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        Canvas canvas = this.canvas;
        String format = PackedSizes.format(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", size=");
        sb.append(format);
        sb.append(")");
        return sb.toString();
    }
}
