/*
 * Makes a child as wide as its own min or max intrinsic width, chosen by mode and measured at the
 * incoming max height, while leaving the child's height free. The intrinsic widths it reports
 * follow the same choice, and intrinsic heights pass straight through.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNode implements IntrinsicMeasurePolicy {
    public IntrinsicMode mode;
    public boolean enforceMaxWidth;

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        int minIntrinsicWidth;
        if (this.mode == IntrinsicMode.Min) {
            // The intrinsic width is asked at the incoming max height.
            minIntrinsicWidth = measurable.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            minIntrinsicWidth = measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));
        }
        int w = minIntrinsicWidth;
        // A negative intrinsic width is raised to 0.
        int width = w < 0 ? 0 : w;
        if (!(width >= 0)) {
            Preconditions.require("width must be >= 0");
        }
        // Exact width with any height: for example, an intrinsic width of 120 gives a width range
        // of 120 to 120 and a height range of 0 to Integer.MAX_VALUE.
        long childConstraints = ConstraintUtils.constrain(width, width, 0, Integer.MAX_VALUE);
        // With enforceMaxWidth, constrainWithin fits the fixed width into the incoming
        // constraints. Without it, the child gets the exact width even when the incoming bounds
        // are narrower.
        Placeable placeable = measurable.measure(this.enforceMaxWidth ? ConstraintUtils.constrainWithin(constraints, childConstraints) : childConstraints);
        int placedWidth = placeable.width;
        int height = placeable.height;
        return scope.layout(placedWidth, height, EmptyMap.INSTANCE, new PlaceableBlock(placeable, (byte) 6));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        // Both intrinsic-width queries return the chosen mode's value, matching the width that
        // measure forces on the child.
        if (this.mode == IntrinsicMode.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        if (this.mode == IntrinsicMode.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }
}
