/*
 * Measures each child with the root's incoming constraints and keeps the placeables in order. It
 * then places them all at offset 0,0. The reported size is the largest child width and height, but
 * never below the minimum constraints. All four intrinsic queries throw instead of answering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The measure policy of the root layout node: the children get the host view's constraints and are
 * stacked at the top-left; the root takes the largest child size within the constraints.
 */
public final class RootMeasurePolicy implements MeasurePolicy2 {
    /**
     * Shared message for the four intrinsic methods, each of which throws.
     */
    static final String MESSAGE = "Undefined intrinsics block and it is required";
    public static final RootMeasurePolicy INSTANCE = new RootMeasurePolicy();

    private RootMeasurePolicy() {
    }

    @Override
    public int minIntrinsicWidth(Density receiver, List measurables, int height) {
        throw new IllegalStateException(MESSAGE);
    }

    @Override
    public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
        throw new IllegalStateException(MESSAGE);
    }

    @Override
    public int minIntrinsicHeight(Density receiver, List measurables, int width) {
        throw new IllegalStateException(MESSAGE);
    }

    @Override
    public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
        throw new IllegalStateException(MESSAGE);
    }

    @Override
    public final CacheSource measure(LayoutScope scope, List measurables, long constraints) {
        final ArrayList<Placeable> placeables = new ArrayList<>();
        // Starting from the minimums means an empty child list still reports a size that meets the
        // constraints, for example min 0x0 gives 0x0.
        int width = Constraints.getMinWidth(constraints);
        int height = Constraints.getMinHeight(constraints);
        for (int i = 0; i < measurables.size(); i++) {
            Placeable placeable = ((IntrinsicMeasurable) measurables.get(i)).measure(constraints);
            placeables.add(placeable);
            // Width and height are tracked separately: children of 100x50 and 80x120 with zero
            // minimums give a 100x120 root.
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        // No alignment lines are passed. The placement lambda runs when the layout is placed and
        // reads the list filled above.
        return scope.layout(width, height, java.util.Collections.emptyMap(), new Function1<Object, Object>() {
            @Override
            public Object invoke(Object placementScope) {
                for (Placeable placeable : placeables) {
                    LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
