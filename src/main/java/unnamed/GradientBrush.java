package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.List;
import kotlin.Pair;

/**
 * A linear gradient brush (Compose's LinearGradient): colours (PackedColor) along the line from
 * start to end (packed offsets, x high, y low), at the stops (fractions 0..1; null spreads them
 * evenly). An infinite coordinate stands for the area's full width or height. Clamped at the ends.
 */
public final class GradientBrush extends BrushValue {
    /** Offset.Infinite: both coordinates +Infinity. */
    public static final long INFINITE = 9187343241974906880L;

    private final List colors;
    private final List stops;
    private final long start;
    private final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /** horizontalGradient(stops, startX, endX); parameters: startX 1 (default 0), endX 2 (default the width). */
    public static GradientBrush horizontalGradient(Pair[] colorStops, float startX, float endX, int mask) {
        float from = (mask & 2) != 0 ? 0.0f : startX;
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        return fromStops(colorStops, pack(from, 0.0f), pack(to, 0.0f));
    }

    /** horizontalGradient(stops, endX) from x 0: the shortened form with startX always left out. */
    public static GradientBrush horizontalGradient(Pair[] colorStops, float endX, int mask) {
        return horizontalGradient(colorStops, 0.0f, endX, mask | 2);
    }

    /** verticalGradient(stops, startY, endY); parameters: startY 1 (default 0), endY 2 (default the height). */
    public static GradientBrush verticalGradient(Pair[] colorStops, float startY, float endY, int mask) {
        float from = (mask & 2) != 0 ? 0.0f : startY;
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return fromStops(colorStops, pack(0.0f, from), pack(0.0f, to));
    }

    private static GradientBrush fromStops(Pair[] colorStops, long start, long end) {
        java.util.ArrayList colors = new java.util.ArrayList(colorStops.length);
        java.util.ArrayList stops = new java.util.ArrayList(colorStops.length);
        for (Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new GradientBrush(colors, stops, start, end);
    }

    @Override
    public Shader createShader(long size) {
        float startX = Float.isInfinite(x(start)) ? x(size) : x(start);
        float startY = Float.isInfinite(y(start)) ? y(size) : y(start);
        float endX = Float.isInfinite(x(end)) ? x(size) : x(end);
        float endY = Float.isInfinite(y(end)) ? y(size) : y(end);
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = DrawPaints.toArgb(((PackedColor) colors.get(i)).value);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(startX, startY, endX, endY, argb, positions, Shader.TileMode.CLAMP);
    }
}
