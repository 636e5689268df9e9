package unnamed;

/**
 * Merged static helpers of colours and brushes. Colours are packed longs: in sRGB (space id 0)
 * 8-bit ARGB in the high 32 bits; in other spaces half-float red, green and blue, a 10-bit alpha
 * and the space id in the low 6 bits. Shared like Strings: members may be appended.
 */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** The sRGB colour of a 0xAARRGGBB value. */
    public static long fromLong(long argb) {
        return (argb & 4294967295L) << 32;
    }

    public static long fromInt(int argb) {
        return (((long) argb) & 4294967295L) << 32;
    }

    /** The colour of components in a space; components are clamped to its range, alpha to 0..1. */
    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpaceModel space) {
        if (space.isSrgb()) {
            int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
            int r = (int) (Math.max(0f, Math.min(1f, red)) * 255.0f + 0.5f);
            int g = (int) (Math.max(0f, Math.min(1f, green)) * 255.0f + 0.5f);
            int b = (int) (Math.max(0f, Math.min(1f, blue)) * 255.0f + 0.5f);
            return fromInt((a << 24) | (r << 16) | (g << 8) | b);
        }
        long r = FloatBits.toHalf(space.clamp(red)) & 0xffffL;
        long g = FloatBits.toHalf(space.clamp(green)) & 0xffffL;
        long b = FloatBits.toHalf(space.clamp(blue)) & 0xffffL;
        long a = ((long) (Math.max(0f, Math.min(1f, alpha)) * 1023.0f + 0.5f)) & 0x3ffL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (space.id & 0x3fL);
    }

    /**
     * Brush.verticalGradient(colors, startY = 0, endY) (the shortened form): colours spread evenly
     * from the top down to endY (mask 4: to the bottom of the area); mask 8 defaults the tile mode
     * (clamp, the only one the brush draws).
     */
    public static Brush2 verticalBrush(java.util.List colors, float endY, int mask) {
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new GradientBrush(colors, null, 0L, ((long) Float.floatToRawIntBits(to)) & 0xffffffffL);
    }

    /**
     * Brush.verticalGradient(vararg colorStops, startY, endY): the stops (offset, colour) from
     * startY to endY; mask 2 defaults startY (0), 4 endY (the bottom), 8 the tile mode.
     */
    public static Brush2 colorStopsBrush(ColorStop[] stops, float startY, float endY, int mask) {
        kotlin.Pair[] pairs = new kotlin.Pair[stops.length];
        for (int i = 0; i < stops.length; i++) {
            pairs[i] = stops[i].toPair();
        }
        return GradientBrush.verticalGradient(pairs, startY, endY, mask);
    }

    /**
     * BlurSupport's name of Brush.verticalGradient(colors, startY, endY, tileMode): the
     * colours spread evenly down the area; mask 2/4/8 default startY (0), endY (the bottom), the tile
     * mode.
     */
    public static Brush2 gradient(java.util.List colors, float startY, int mask) {
        float from = (mask & 2) != 0 ? 0.0f : startY;
        return new GradientBrush(colors, null, ((long) Float.floatToRawIntBits(from)) & 0xffffffffL, ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) & 0xffffffffL);
    }

    /** BlurSupport's name of Brush.verticalGradient(vararg colorStops, startY, endY): {@link GradientBrush#verticalGradient}. */
    public static Brush2 gradientStops(kotlin.Pair[] colorStops, float startY, float endY, int mask) {
        return GradientBrush.verticalGradient(colorStops, startY, endY, mask);
    }

    /** The empty click lambda `{}` (one shared instance) as LayoutContentComposable remembers it for a poster card's second action. */
    public static final kotlin.jvm.functions.Function0 NO_ACTION = () -> kotlin.Unit.INSTANCE;

    /** DetailsScreen's (and CardContent's) name of Brush.verticalGradient(vararg colorStops, startY, endY): {@link GradientBrush#verticalGradient}. */
    public static GradientBrush verticalGradient(kotlin.Pair[] colorStops, float startY, float endY, int mask) {
        return GradientBrush.verticalGradient(colorStops, startY, endY, mask);
    }

    /** ComposeLambda2's Brush.linearGradient(vararg colorStops, start, end, tileMode): the stops' colours from the start offset to the end offset (packed x/y; infinity = the far edge). */
    public static GradientBrush gradientBrush(kotlin.Pair[] colorStops, long start, long end, int tileMode) {
        java.util.ArrayList colors = new java.util.ArrayList(colorStops.length);
        java.util.ArrayList stops = new java.util.ArrayList(colorStops.length);
        for (kotlin.Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new GradientBrush(colors, stops, start, end);
    }

    /**
     * media3's DefaultLoadErrorHandlingPolicy.getFallbackSelectionFor under the name LoadErrorHandler
     * calls: only a 403, 404, 410, 416, 500 or 503 reply falls back; another location (type 1, 5 min
     * exclusion) when one is available, else another track (type 2, 60 s), else none.
     */
    public static FallbackChoice selectFallback(FallbackCounts counts, ErrorInfo errorInfo) {
        int code = errorInfo.responseCode;
        if (code != 403 && code != 404 && code != 410 && code != 416 && code != 500 && code != 503) {
            return null;
        }
        if (counts.isFallbackAvailable(1)) {
            return new FallbackChoice(1, 300000L);
        }
        return counts.isFallbackAvailable(2) ? new FallbackChoice(2, 60000L) : null;
    }
}
