package unnamed;

/**
 * The node of FillElement (Compose's FillNode): in each filled direction with a bounded maximum,
 * the content gets exactly fraction x maximum (rounded, kept within the constraints); the other
 * direction keeps the incoming constraints. Placed at the top start; the node takes the content's
 * size.
 */
public final class FillNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public int direction = FillElement.BOTH;
    public float fraction = 1.0F;

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        int minW = Constraints.getMinWidth(constraints);
        int maxW = Constraints.getMaxWidth(constraints);
        if (Constraints.hasBoundedWidth(constraints) && this.direction != FillElement.VERTICAL) {
            int width = Math.max(minW, Math.min(Math.round(maxW * this.fraction), maxW));
            minW = width;
            maxW = width;
        }
        int minH = Constraints.getMinHeight(constraints);
        int maxH = Constraints.getMaxHeight(constraints);
        if (Constraints.hasBoundedHeight(constraints) && this.direction != FillElement.HORIZONTAL) {
            int height = Math.max(minH, Math.min(Math.round(maxH * this.fraction), maxH));
            minH = height;
            maxH = height;
        }
        Placeable placeable = measurable.measure(ConstraintUtils.createRange(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
            LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
