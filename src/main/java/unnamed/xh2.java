package unnamed;

/**
 * The node of Modifier.padding (Compose's PaddingNode; made by PaddingElement2): y start, z top,
 * A end, B bottom (dp), C rtlAware (start/end follow the layout direction). The content is
 * measured in the constraints less the padding and placed inside it; the node is the content's
 * size plus the padding, kept within the constraints.
 */
public final class xh2 extends ModifierNode implements IntrinsicMeasurePolicy {
    public float y;
    public float z;
    public float A;
    public float B;
    public boolean C;

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        int start = scope.roundToPx(this.y);
        int top = scope.roundToPx(this.z);
        int horizontal = start + scope.roundToPx(this.A);
        int vertical = top + scope.roundToPx(this.B);
        Placeable placeable = measurable.measure(offset(constraints, -horizontal, -vertical));
        int width = ConstraintUtils.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintUtils.constrainHeight(placeable.height + vertical, constraints);
        boolean rtlAware = this.C;
        return scope.layout(width, height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
            if (rtlAware) {
                LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, start, top);
            } else {
                LayoutAligner.placeAt((LayoutAligner) placementScope, placeable, start, top);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Constraints.offset: each bound moved by the amount (not below 0; an infinite maximum stays). */
    static long offset(long constraints, int horizontal, int vertical) {
        int maxWidth = Constraints.getMaxWidth(constraints);
        int maxHeight = Constraints.getMaxHeight(constraints);
        return ConstraintUtils.createRange(
                Math.max(0, Constraints.getMinWidth(constraints) + horizontal),
                maxWidth == Constraints.INFINITY ? maxWidth : Math.max(0, maxWidth + horizontal),
                Math.max(0, Constraints.getMinHeight(constraints) + vertical),
                maxHeight == Constraints.INFINITY ? maxHeight : Math.max(0, maxHeight + vertical));
    }
}
