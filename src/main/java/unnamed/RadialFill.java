package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * Brush.radialGradient(colors, stops, center, radius) (Compose's RadialGradient): colours
 * (PackedColor) from the centre (packed offset, x high, y low; Offset.Unspecified = the area's
 * centre) out to the radius (infinite = half the area's smaller side), at the stops (null spreads
 * them evenly). Clamped at the edge.
 */
public final class RadialFill extends BrushValue {
    /** Offset.Unspecified: both coordinates NaN. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    private final List colors;
    private final List stops;
    private final long center;
    private final float radius;

    public RadialFill(List colors, List stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float centerX;
        float centerY;
        if (this.center == UNSPECIFIED) {
            centerX = width / 2.0f;
            centerY = height / 2.0f;
        } else {
            centerX = Float.intBitsToFloat((int) (this.center >> 32));
            centerY = Float.intBitsToFloat((int) (this.center & 4294967295L));
        }
        float r = Float.isInfinite(this.radius) ? Math.min(width, height) / 2.0f : this.radius;
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = DrawPaints.toArgb(((PackedColor) this.colors.get(i)).value);
        }
        float[] positions = null;
        if (this.stops != null) {
            positions = new float[this.stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) this.stops.get(i)).floatValue();
            }
        }
        return new RadialGradient(centerX, centerY, r, argb, positions, Shader.TileMode.CLAMP);
    }
}
