/*
 * Measures in two passes and places in a third: measure sizes every ordinary child to fix the box
 * size, then sizes the matchParentSize children against that size, keeping each Placeable at its
 * child's index. The layout block then aligns each child inside the final size by its own parent
 * data or the policy's alignment. Intrinsic queries ignore alignment and report the largest child.
 * equals and hashCode use the same two fields, so two policies built from equal arguments compare
 * and hash alike.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The measure policy of a Box: children are stacked, each placed by its own alignment (BoxChildData)
 * or the box's. The box is as large as its largest child within the constraints (at least their
 * minimum); children that matchParentSize are measured afterwards at exactly the box's size. With
 * propagateMinConstraints the children get the minimum constraints too.
 */
public final class BoxMeasurePolicy implements MeasurePolicy2 {
    public final Alignment4 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * Null when the child has no parent data or data of another type; callers then use the
     * policy's alignment and measure the child in the first pass.
     */
    static BoxChildData childData(Object measurable) {
        Object data = ((IntrinsicMeasurable) measurable).getParentData();
        return data instanceof BoxChildData ? (BoxChildData) data : null;
    }

    @Override
    public final CacheSource measure(final LayoutScope scope, final List measurables, long constraints) {
        if (measurables.isEmpty()) {
            // With no children the box takes the minimum constraints, e.g. a minimum of 0x0 gives
            // an empty 0x0 layout with nothing to place.
            return scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), Collections.emptyMap(), new ListItemFunction((byte) 21));
        }
        // Every first-pass child gets this one value; only with propagateMinConstraints is it the
        // incoming constraints unchanged.
        long contentConstraints = this.propagateMinConstraints ? constraints : Constraints.copy(constraints, 0, 0, 0, 0, 10);
        // Indexed like measurables; slots of matchParentSize children stay null after the first
        // loop, which is how the second loop finds them.
        final Placeable[] placeables = new Placeable[measurables.size()];
        boolean anyMatchParent = false;
        // Starts at the minimum and grows to the largest child: a minimum of 100x100 with children
        // 80x120 and 150x40 gives 150x120.
        int boxWidth = Constraints.getMinWidth(constraints);
        int boxHeight = Constraints.getMinHeight(constraints);
        for (int i = 0; i < measurables.size(); i++) {
            BoxChildData data = childData(measurables.get(i));
            // Skipped here so these children cannot enlarge the box they are to match.
            if (data != null && data.matchParentSize) {
                anyMatchParent = true;
            } else {
                Placeable placeable = ((IntrinsicMeasurable) measurables.get(i)).measure(contentConstraints);
                placeables[i] = placeable;
                boxWidth = Math.max(boxWidth, placeable.width);
                boxHeight = Math.max(boxHeight, placeable.height);
            }
        }
        if (anyMatchParent) {
            // Each dimension becomes exact (min = max = box size), so a 150x120 box forces them to
            // 150x120; a dimension equal to Constraints.INFINITY gets minimum 0 instead.
            long matchConstraints = ConstraintUtils.createRange(boxWidth != Constraints.INFINITY ? boxWidth : 0, boxWidth, boxHeight != Constraints.INFINITY ? boxHeight : 0, boxHeight);
            for (int i = 0; i < measurables.size(); i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((IntrinsicMeasurable) measurables.get(i)).measure(matchConstraints);
                }
            }
        }
        final int width = boxWidth;
        final int height = boxHeight;
        return scope.layout(width, height, Collections.emptyMap(), new Function1<Object, Object>() {
            @Override
            public Object invoke(Object placementScope) {
                for (int i = 0; i < placeables.length; i++) {
                    Placeable placeable = placeables[i];
                    BoxChildData data = childData(measurables.get(i));
                    Alignment4 childAlignment = data != null && data.alignment != null ? data.alignment : alignment;
                    // Sizes are packed width in the high 32 bits and height in the low 32; the
                    // mask stops the height from sign-extending into the width bits, so 80x120
                    // packs as (80 << 32) | 120.
                    long position = childAlignment.align((((long) placeable.width) << 32) | (placeable.height & 0xffffffffL),
                            (((long) width) << 32) | (height & 0xffffffffL), scope.getLayoutDirection());
                    LayoutAligner.placeAtOffset((LayoutAligner) placementScope, placeable, position);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final int minIntrinsicWidth(Density receiver, List measurables, int height) {
        // The largest child's value, 0 with no children; matchParentSize children count too. The
        // other three intrinsics follow the same rule.
        int max = 0;
        for (Object measurable : measurables) {
            max = Math.max(max, ((IntrinsicMeasurable) measurable).minIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public final int maxIntrinsicWidth(Density receiver, List measurables, int height) {
        int max = 0;
        for (Object measurable : measurables) {
            max = Math.max(max, ((IntrinsicMeasurable) measurable).maxIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(Density receiver, List measurables, int width) {
        int max = 0;
        for (Object measurable : measurables) {
            max = Math.max(max, ((IntrinsicMeasurable) measurable).minIntrinsicHeight(width));
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(Density receiver, List measurables, int width) {
        int max = 0;
        for (Object measurable : measurables) {
            max = Math.max(max, ((IntrinsicMeasurable) measurable).maxIntrinsicHeight(width));
        }
        return max;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(this.alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == this.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() * 31 + (this.propagateMinConstraints ? 1 : 0);
    }
}
