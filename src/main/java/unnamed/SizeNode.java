/*
 * Measures the wrapped content under constraints built from the four dp bounds, then takes the
 * content's measured size and places it at offset zero. targetConstraints turns the bounds into
 * pixel constraints. When enforceIncoming is set, measure narrows them into the incoming
 * constraints with ConstraintUtils.constrainWithin. Otherwise each given bound is used as it
 * stands and each missing one is filled from the incoming constraints. SizeElement writes the five
 * fields, which start as NaN and true.
 */
package unnamed;

/**
 * The node of SizeElement (Compose's SizeNode): the content is measured in the element's bounds
 * (dp, NaN = not given), brought within the incoming constraints when enforceIncoming, and placed
 * at the top start; the node takes the content's size.
 */
public final class SizeNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public boolean enforceIncoming = true;

    /** The element's own bounds in px (unbounded where no maximum is given). */
    private long targetConstraints(LayoutScope scope) {
        // A missing maximum means unbounded. A given one is rounded to px and floored at 0, so a
        // negative dp becomes 0.
        int maxW = Float.isNaN(this.maxWidth) ? Constraints.INFINITY : Math.max(0, scope.roundToPx(this.maxWidth));
        int maxH = Float.isNaN(this.maxHeight) ? Constraints.INFINITY : Math.max(0, scope.roundToPx(this.maxHeight));
        int minW = 0;
        if (!Float.isNaN(this.minWidth)) {
            // The minimum is kept between 0 and the maximum. For example, a min of 100px with a
            // max of 60px gives 60.
            minW = Math.max(0, Math.min(scope.roundToPx(this.minWidth), maxW));
            // An unbounded max lets the rounded min reach INFINITY; resetting it to 0 keeps the
            // minimum finite.
            if (minW == Constraints.INFINITY) {
                minW = 0;
            }
        }
        int minH = 0;
        if (!Float.isNaN(this.minHeight)) {
            minH = Math.max(0, Math.min(scope.roundToPx(this.minHeight), maxH));
            if (minH == Constraints.INFINITY) {
                minH = 0;
            }
        }
        return ConstraintUtils.createRange(minW, maxW, minH, maxH);
    }

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        long target = targetConstraints(scope);
        long wrapped;
        if (this.enforceIncoming) {
            wrapped = ConstraintUtils.constrainWithin(constraints, target);
        } else {
            // Without enforceIncoming, a given bound wins even outside the incoming range. A
            // missing min is the incoming min capped by the target max, and a missing max is the
            // incoming max raised to the target min. For example, with only minWidth 200px and an
            // incoming width of 0..100, the result is min 200 and max max(100, 200) = 200.
            int minW = !Float.isNaN(this.minWidth) ? Constraints.getMinWidth(target)
                    : Math.min(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(target));
            int maxW = !Float.isNaN(this.maxWidth) ? Constraints.getMaxWidth(target)
                    : Math.max(Constraints.getMaxWidth(constraints), Constraints.getMinWidth(target));
            int minH = !Float.isNaN(this.minHeight) ? Constraints.getMinHeight(target)
                    : Math.min(Constraints.getMinHeight(constraints), Constraints.getMaxHeight(target));
            int maxH = !Float.isNaN(this.maxHeight) ? Constraints.getMaxHeight(target)
                    : Math.max(Constraints.getMaxHeight(constraints), Constraints.getMinHeight(target));
            wrapped = ConstraintUtils.createRange(minW, maxW, minH, maxH);
        }
        Placeable placeable = measurable.measure(wrapped);
        // The node reports exactly the content's measured size, so there is no spare space to
        // align within.
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
            // Offset 0,0 puts the content at the node's top start.
            LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
