package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * R8 name of Compose's Brush companion (shared: append one member per insert): v = verticalGradient(colors),
 * w = verticalGradient(vararg colorStops) in its default form, B = linearGradient(colors, start, end) in its
 * default form (mask 2: start = Offset.Zero, 4: end = Offset.Infinite). Colours come boxed as {@link a00}
 * (Compose's boxed Color) or {@link PackedColor}; the brush gets PackedColor.
 */
public final class qh {
    private qh() {
    }

    public static GradientBrush v(List colors) {
        return new GradientBrush(boxed(colors), null, 0L, (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }

    public static GradientBrush w(Pair[] colorStops, float endY, int mask) {
        Pair[] stops = new Pair[colorStops.length];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = new Pair(colorStops[i].getFirst(), box(colorStops[i].getSecond()));
        }
        return GradientBrush.verticalGradient(stops, 0.0f, endY, mask | 2);
    }

    public static GradientBrush B(List colors, long start, long end, int mask) {
        return new GradientBrush(boxed(colors), null, (mask & 2) != 0 ? 0L : start, (mask & 4) != 0 ? GradientBrush.INFINITE : end);
    }

    /** The colours as PackedColor boxes. */
    static List boxed(List colors) {
        ArrayList result = new ArrayList(colors.size());
        for (Object color : colors) {
            result.add(box(color));
        }
        return result;
    }

    static PackedColor box(Object color) {
        return color instanceof a00 ? new PackedColor(((a00) color).value) : (PackedColor) color;
    }
}
