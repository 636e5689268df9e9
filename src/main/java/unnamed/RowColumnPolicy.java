/*
 * Measures a Row or Column in three passes over the children's parent data. The first sums the
 * weights. The second measures each unweighted child in the main-axis space still free. The third
 * splits what is left among the weighted children by cumulative rounding. The main size comes from
 * the summed child sizes plus gaps, or from the full maximum when weights are present and the axis
 * is bounded. The arrangement turns sizes into main-axis offsets, and the placement block aligns
 * each child across. The intrinsic queries answer without measuring, folding the children's own
 * intrinsics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The measure policy of Row and Column: children side by side along the main axis, placed by the
 * arrangement and aligned across; weighted children (Modifier.weight) share the main-axis space
 * the others leave, in proportion to their weights.
 */
public final class RowColumnPolicy implements MeasurePolicy2 {
    /**
     * Picks the main axis for every helper below: width in a row, height in a column.
     */
    public final boolean isRow;
    /** Row: horizontal arrangement; column: its arrangeLtr is the vertical one. */
    public final LinearArrangement arrangement;
    /** Row children's vertical alignment (null in a column). */
    public final BiasAlignment.Vertical verticalAlignment;
    /** Column children's horizontal alignment (null in a row). */
    public final BiasAlignment.Horizontal horizontalAlignment;

    public RowColumnPolicy(boolean isRow, LinearArrangement arrangement, BiasAlignment.Vertical verticalAlignment, BiasAlignment.Horizontal horizontalAlignment) {
        this.isRow = isRow;
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
    }

    public static RowColumnPolicy row(LinearArrangement arrangement, BiasAlignment.Vertical alignment) {
        return new RowColumnPolicy(true, arrangement, alignment, null);
    }

    public static RowColumnPolicy column(LinearArrangement arrangement, BiasAlignment.Horizontal alignment) {
        return new RowColumnPolicy(false, arrangement, null, alignment);
    }

    /**
     * These helpers map main and cross onto width and height, so measure is written once for both
     * orientations.
     */
    private int mainMax(long c) {
        return this.isRow ? Constraints.getMaxWidth(c) : Constraints.getMaxHeight(c);
    }

    private int mainMin(long c) {
        return this.isRow ? Constraints.getMinWidth(c) : Constraints.getMinHeight(c);
    }

    private int crossMax(long c) {
        return this.isRow ? Constraints.getMaxHeight(c) : Constraints.getMaxWidth(c);
    }

    private int crossMin(long c) {
        return this.isRow ? Constraints.getMinHeight(c) : Constraints.getMinWidth(c);
    }

    /**
     * The cross minimum is 0, so a child may be smaller across than the parent; the pairs go width
     * first, then height, which is why a column swaps them.
     */
    private long childConstraints(int mainMin, int mainMax, int crossMax) {
        return this.isRow ? ConstraintUtils.createRange(mainMin, mainMax, 0, crossMax) : ConstraintUtils.createRange(0, crossMax, mainMin, mainMax);
    }

    private int main(Placeable p) {
        return this.isRow ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return this.isRow ? p.height : p.width;
    }

    @Override
    public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
        int count = measurables.size();
        final Placeable[] placeables = new Placeable[count];
        RowColumnParentData[] data = new RowColumnParentData[count];
        // Spacing is rounded to whole pixels once and then applied to every gap between adjacent
        // children.
        int spacing = scope.roundToPx(this.arrangement.getSpacing());
        int mainMax = mainMax(constraints);
        int crossMax = crossMax(constraints);
        float totalWeight = 0.0F;
        int weightedCount = 0;
        int fixedSpace = 0;
        int crossSize = 0;
        for (int i = 0; i < count; i++) {
            Object parentData = ((IntrinsicMeasurable) measurables.get(i)).getParentData();
            // Parent data of any other type counts as no weight, and so does a weight of 0 or
            // less.
            data[i] = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            if (data[i] != null && data[i].weight > 0.0F) {
                totalWeight += data[i].weight;
                weightedCount++;
            }
        }
        // All gaps are reserved before any child is measured: 3 children with 8 px spacing reserve
        // 16 px, and a single child or no child reserves 0.
        int spacingTotal = spacing * Math.max(0, count - 1);
        // Children without weight first, each with the main-axis space still left.
        for (int i = 0; i < count; i++) {
            if (data[i] != null && data[i].weight > 0.0F) {
                continue;
            }
            // An unbounded main axis stays unbounded; otherwise each child gets what earlier
            // children and all gaps leave, never below 0. For example, max 300 with 16 px of gaps
            // and a first child 100 wide leaves 184 for the next.
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - fixedSpace - spacingTotal);
            Placeable placeable = ((IntrinsicMeasurable) measurables.get(i)).measure(childConstraints(0, remaining, crossMax));
            placeables[i] = placeable;
            fixedSpace += main(placeable);
            crossSize = Math.max(crossSize, cross(placeable));
        }
        // Then the weighted ones share what is left.
        if (weightedCount > 0) {
            // With an unbounded main axis there is nothing to share, so every weighted child gets
            // a share of 0.
            int left = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - fixedSpace - spacingTotal);
            int given = 0;
            int seen = 0;
            float weightSeen = 0.0F;
            for (int i = 0; i < count; i++) {
                if (data[i] == null || !(data[i].weight > 0.0F)) {
                    continue;
                }
                seen++;
                weightSeen += data[i].weight;
                // Shares follow the rounded running total, so together they add up exactly to
                // left. With left 100 and weights 1, 1, 1: the first gets round(33.3) = 33, the
                // second round(66.7) − 33 = 34, and the last takes 100 − 67 = 33.
                int share = seen == weightedCount ? left - given : Math.round(left * weightSeen / totalWeight) - given;
                given += share;
                // fill pins the minimum to the share so the child must take all of it; without
                // fill it may come out smaller.
                Placeable placeable = ((IntrinsicMeasurable) measurables.get(i)).measure(childConstraints(data[i].fill ? share : 0, share, crossMax));
                placeables[i] = placeable;
                crossSize = Math.max(crossSize, cross(placeable));
            }
        }
        int[] sizes = new int[count];
        int used = spacingTotal;
        for (int i = 0; i < count; i++) {
            // Every slot was filled by one of the two passes, because each child is either
            // weighted or not.
            sizes[i] = main(placeables[i]);
            used += sizes[i];
        }
        // Weighted children in a bounded parent make it take the full maximum; otherwise it wraps
        // children plus gaps, raised to the minimum. For example, used 150 with min 200 gives 200.
        int mainSize = weightedCount > 0 && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin(constraints));
        if (mainMax != Constraints.INFINITY) {
            mainSize = Math.min(mainSize, mainMax);
        }
        // The cross size is the largest child's cross size, clamped into the incoming cross range.
        crossSize = Math.min(Math.max(crossSize, crossMin(constraints)), crossMax);
        final int[] positions = new int[count];
        if (this.isRow) {
            this.arrangement.arrange(scope, mainSize, sizes, scope.getLayoutDirection(), positions);
        } else {
            // A column's offsets do not depend on layout direction, so it uses arrangeLtr.
            this.arrangement.arrangeLtr(scope, mainSize, sizes, positions);
        }
        final int finalCross = crossSize;
        final LayoutDirection direction = scope.getLayoutDirection();
        int width = this.isRow ? mainSize : crossSize;
        int height = this.isRow ? crossSize : mainSize;
        // Placement runs later and reads the placeables and offsets captured here; no alignment
        // lines are reported.
        return scope.layout(width, height, Collections.emptyMap(), (Function1) placementScope -> {
            for (int i = 0; i < placeables.length; i++) {
                Placeable placeable = placeables[i];
                if (this.isRow) {
                    // Without an alignment a row child sits at cross offset 0.
                    int y = this.verticalAlignment == null ? 0 : this.verticalAlignment.align(placeable.height, finalCross);
                    LayoutAligner.placeAt((LayoutAligner) placementScope, placeable, positions[i], y);
                } else {
                    // The horizontal alignment receives the layout direction, so its placement can
                    // depend on it.
                    int x = this.horizontalAlignment == null ? 0 : this.horizontalAlignment.align(placeable.width, finalCross, direction);
                    LayoutAligner.placeAt((LayoutAligner) placementScope, placeable, x, positions[i]);
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(Density receiver, List measurables, int height) {
        return intrinsic(measurables, height, true, true);
    }

    @Override
    public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
        return intrinsic(measurables, height, true, false);
    }

    @Override
    public int minIntrinsicHeight(Density receiver, List measurables, int width) {
        return intrinsic(measurables, width, false, true);
    }

    @Override
    public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
        return intrinsic(measurables, width, false, false);
    }

    /** Along the main axis the children's intrinsics add up; across, the largest counts. */
    private int intrinsic(List measurables, int other, boolean width, boolean min) {
        // alongMain holds for a row's width or a column's height, where sizes add up: children of
        // 40 and 60 give 100 along the main axis but 60 across. Spacing is not added here.
        boolean alongMain = width == this.isRow;
        int result = 0;
        for (Object item : measurables) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) item;
            int size = width
                    ? (min ? measurable.minIntrinsicWidth(other) : measurable.maxIntrinsicWidth(other))
                    : (min ? measurable.minIntrinsicHeight(other) : measurable.maxIntrinsicHeight(other));
            result = alongMain ? result + size : Math.max(result, size);
        }
        return result;
    }
}
