/*
 * A single shared measure policy sizes a Spacer from its constraints alone: the measurables passed
 * in are never read, and every intrinsic query answers 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Compose's SpacerMeasurePolicy: a Spacer has no content; it takes the fixed size its constraints
 * give (its size modifiers), else 0, and places nothing.
 */
public final class SpacerMeasurePolicy implements MeasurePolicy2 {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() {
    }

    @Override
    public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
        // A fixed width means min and max are equal. For example, min 40 and max 40 give width 40,
        // while min 0 and max 100 give width 0.
        int width = Constraints.hasFixedWidth(constraints) ? Constraints.getMaxWidth(constraints) : 0;
        int height = Constraints.hasFixedHeight(constraints) ? Constraints.getMaxHeight(constraints) : 0;
        // The result carries no alignment lines, and its placement block places nothing.
        return scope.layout(width, height, Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> kotlin.Unit.INSTANCE);
    }

    @Override
    public int minIntrinsicWidth(Density receiver, List measurables, int height) {
        // The answer ignores the height and the measurables, so a parent that asks for intrinsics
        // sees no content size.
        return 0;
    }

    @Override
    public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
        return 0;
    }

    @Override
    public int minIntrinsicHeight(Density receiver, List measurables, int width) {
        return 0;
    }

    @Override
    public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
        return 0;
    }
}
