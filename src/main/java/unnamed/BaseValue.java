package unnamed;

import kotlin.Pair;

/** Brush factories under LambdaContent's facade name (shared: append): verticalGradient of colour stops. */
public final class BaseValue {
    private BaseValue() {
    }

    /** Brush.verticalGradient(vararg colorStops, startY, endY) (mask 2: startY 0, 4: endY infinite, 8: tile mode). */
    public static GradientBrush verticalGradient(Pair[] colorStops, float startY, float endY, int mask) {
        return GradientBrush.verticalGradient(colorStops, startY, endY, mask);
    }
}
