package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The Brush companion's gradients under the facade name PlayerUtils.kt calls, taking its boxed
 * colours ({@link UiColor}): radialGradient(colorStops, center, radius) = {@link RadialFill},
 * verticalGradient(colors, startY, endY) = {@link GradientBrush} from (0, startY) to (0, endY).
 */
public final class UiMarker {
    /** Brush.radialGradient(vararg stops, center, radius); mask bit 3: the tile mode's default (clamp). */
    public static BrushValue radialGradient(Pair[] colorStops, long center, float radius, int mask) {
        ArrayList colors = new ArrayList(colorStops.length);
        ArrayList stops = new ArrayList(colorStops.length);
        for (Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(packed(stop.getSecond()));
        }
        return new RadialFill(colors, stops, center, radius);
    }

    /** Brush.verticalGradient(colors, startY, endY); mask bits: startY 1 (default 0), endY 2 (default the height). */
    public static GradientBrush verticalGradient(List colors, float startY, int mask) {
        float from = (mask & 2) != 0 ? 0.0f : startY;
        ArrayList packedColors = new ArrayList(colors.size());
        for (Object color : colors) {
            packedColors.add(packed(color));
        }
        return new GradientBrush(packedColors, null, pack(0.0f, from), pack(0.0f, Float.POSITIVE_INFINITY));
    }

    private static PackedColor packed(Object color) {
        return color instanceof UiColor ? ((UiColor) color).toPacked() : (PackedColor) color;
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    private UiMarker() {
    }
}
