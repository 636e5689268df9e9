package unnamed;

import kotlin.Pair;

/** A gradient colour stop (Kotlin's `offset to color` pair of Brush.verticalGradient(vararg colorStops)). */
public final class ColorStop {
    public final float offset;
    public final PackedColor color;

    public ColorStop(float offset, PackedColor color) {
        this.offset = offset;
        this.color = color;
    }

    /** The stop as the kotlin.Pair(Float, PackedColor) GradientBrush takes. */
    public Pair toPair() {
        return new Pair(Float.valueOf(this.offset), this.color);
    }
}
