package unnamed;

import java.util.Collections;

/**
 * The node of a lazy item's fillParentMaxWidth(fraction): the item is exactly that fraction
 * (curvature) of the parent's width held in shape (the lazy list's viewport width state), or
 * keeps the incoming width constraints while that width is unknown (unbounded).
 */
public final class CurvedShapeNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public float curvature;
    public ChipState shape;

    @Override
    public CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        ChipState state = this.shape;
        int width = state != null && state.getIntValue() != Constraints.INFINITY ? Math.round(state.getIntValue() * this.curvature) : Constraints.INFINITY;
        long childConstraints = ConstraintUtils.createRange(
                width != Constraints.INFINITY ? width : Constraints.getMinWidth(constraints),
                width != Constraints.INFINITY ? width : Constraints.getMaxWidth(constraints),
                Constraints.getMinHeight(constraints),
                Constraints.getMaxHeight(constraints));
        Placeable placeable = measurable.measure(childConstraints);
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new PlaceableBlock(placeable, (byte) 10));
    }
}
