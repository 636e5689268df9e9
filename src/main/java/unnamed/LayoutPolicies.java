package unnamed;

/** Box measure policies under the name ReviewsSection and ContentLambda5 call (shared facade: append). */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /** Box(contentAlignment, propagateMinConstraints)'s measure policy ({@link lr#c}). */
    public static LayoutPolicy forAlignment(Alignment4 alignment, boolean propagateMinConstraints) {
        return lr.c(alignment, propagateMinConstraints);
    }

    /**
     * The same with the alignment these files read as LocalKeys.DEFAULT_ALIGNMENT (a horizontal
     * Start): a Box aligned to the top at that horizontal bias (Start gives TopStart, Box's default).
     */
    public static LayoutPolicy forAlignment(BiasAlignment.Horizontal alignment, boolean propagateMinConstraints) {
        return lr.c(new BiasAlignment(alignment.bias, -1.0F), propagateMinConstraints);
    }
}
