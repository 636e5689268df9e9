package unnamed;

/** Composer.Empty under a facade name: VALUE is what rememberedValue() gives for an empty slot. */
public final class EmptySlot {
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptySlot() {
    }

    /** Brush.verticalGradient(colorStops, startY) with endY (the height) and tileMode left default. */
    public static GradientBrush verticalGradient(kotlin.Pair[] colorStops, float startY, int mask) {
        return GradientBrush.verticalGradient(colorStops, startY, 0.0f, mask);
    }
}
