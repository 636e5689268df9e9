/*
 * Picks a size with the given width-to-height ratio from the incoming constraints and measures the
 * single child at exactly that size. findSize runs eight tryMax/tryMin probes. The first four
 * check each candidate against the constraints through fits and the last four do not, and the
 * first probe that returns a packed size wins. measure then lays out at the child's measured size.
 */
package unnamed;

/**
 * The node of AspectRatioElement (Compose's AspectRatioNode): tries, in order, the maximum width,
 * the maximum height, the minimum width and the minimum height (heights first when
 * matchHeightConstraintsFirst), taking the first size of the ratio that fits the constraints; the
 * content is measured at exactly that size (at the incoming constraints when none fits). Placed at
 * the top start.
 */
public final class AspectRatioNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public float ratio = 1.0F;
    public boolean matchHeightConstraintsFirst;

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        // Worked case with ratio 2, width 0..300 and height 0..100: tryMaxWidth gives 300 x 150,
        // which is too tall, then tryMaxHeight gives 200 x 100, which fits and is used.
        long size = findSize(constraints);
        // Width sits in the high 32 bits and height in the low 32, so these shifts and int casts
        // unpack what pack wrote.
        long target = size != -1L
                ? ConstraintUtils.createRange((int) (size >> 32), (int) (size >> 32), (int) size, (int) size)
                : constraints;
        Placeable placeable = measurable.measure(target);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
            LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The fitting size packed as width << 32 | height, or -1 when none fits. */
    private long findSize(long c) {
        // All eight probes are computed before the loop. When no enforced probe succeeds, the
        // unenforced second half can return a size that lies outside the constraints.
        long[] tries = this.matchHeightConstraintsFirst
                ? new long[] {tryMaxHeight(c, true), tryMaxWidth(c, true), tryMinHeight(c, true), tryMinWidth(c, true),
                        tryMaxHeight(c, false), tryMaxWidth(c, false), tryMinHeight(c, false), tryMinWidth(c, false)}
                : new long[] {tryMaxWidth(c, true), tryMaxHeight(c, true), tryMinWidth(c, true), tryMinHeight(c, true),
                        tryMaxWidth(c, false), tryMaxHeight(c, false), tryMinWidth(c, false), tryMinHeight(c, false)};
        for (long t : tries) {
            if (t != -1L) {
                return t;
            }
        }
        return -1L;
    }

    /**
     * Masking the height keeps its sign bits out of the width half. Every probe requires a height
     * above 0, so a packed size can never equal the -1 sentinel.
     */
    private static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    private boolean fits(long c, int width, int height, boolean enforce) {
        return !enforce || (width >= Constraints.getMinWidth(c) && width <= Constraints.getMaxWidth(c)
                && height >= Constraints.getMinHeight(c) && height <= Constraints.getMaxHeight(c));
    }

    private long tryMaxWidth(long c, boolean enforce) {
        int maxWidth = Constraints.getMaxWidth(c);
        // An unbounded maximum cannot anchor a size, so this probe gives up. If the minimum width
        // and height are also 0, every probe fails and measure falls back to the incoming
        // constraints.
        if (maxWidth != Constraints.INFINITY) {
            int height = Math.round(maxWidth / this.ratio);
            if (height > 0 && fits(c, maxWidth, height, enforce)) {
                return pack(maxWidth, height);
            }
        }
        return -1L;
    }

    private long tryMaxHeight(long c, boolean enforce) {
        int maxHeight = Constraints.getMaxHeight(c);
        if (maxHeight != Constraints.INFINITY) {
            int width = Math.round(maxHeight * this.ratio);
            if (width > 0 && fits(c, width, maxHeight, enforce)) {
                return pack(width, maxHeight);
            }
        }
        return -1L;
    }

    private long tryMinWidth(long c, boolean enforce) {
        int minWidth = Constraints.getMinWidth(c);
        int height = Math.round(minWidth / this.ratio);
        if (height > 0 && fits(c, minWidth, height, enforce)) {
            return pack(minWidth, height);
        }
        return -1L;
    }

    private long tryMinHeight(long c, boolean enforce) {
        int minHeight = Constraints.getMinHeight(c);
        int width = Math.round(minHeight * this.ratio);
        if (width > 0 && fits(c, width, minHeight, enforce)) {
            return pack(width, minHeight);
        }
        return -1L;
    }
}
