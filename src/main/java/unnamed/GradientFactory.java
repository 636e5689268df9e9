package unnamed;

import java.util.List;

/** Brush.linearGradient(colors, start, end) under the name IconPainter uses. */
public final class GradientFactory {
    private GradientFactory() {
    }

    /** A linear gradient of the colours from start to end (packed Offsets); mask 8 = tileMode defaulted (clamp). */
    public static mw1 linear(List colors, long start, long end, int mask) {
        return new mw1(colors, null, start, end);
    }
}
