/*
 * For variant 0, sizes a layout from its children, all measured with the incoming constraints. No
 * children gives the minimum constraint size. One child gives that child's size clamped to the
 * constraints. Several children give the largest width and largest height found, clamped. Any
 * other variant throws when measure is called. The shared INSTANCE uses variant 0 and hands its
 * message to UnsupportedIntrinsicMeasurer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MeasurePolicy extends UnsupportedIntrinsicMeasurer {
    public static final MeasurePolicy INSTANCE = new MeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte variant;

    public MeasurePolicy(String str, byte variant) {
        super(str);
        this.variant = variant;
    }

    @Override
    public final CacheSource measure(LayoutScope layoutScope, List list, long j) {
        switch (this.variant) {
            case 0: {
                int size = list.size();
                Map emptyMap = EmptyMap.INSTANCE;
                CacheSource s0;
                if (size == 0) {
                    s0 = layoutScope.layout(Constraints.minWidth(j), Constraints.minHeight(j), emptyMap, new ListItemFunction((byte) 21));
                } else if (size == 1) {
                    // The single-child case measures directly and places through PlaceableBlock,
                    // without building a list.
                    Placeable placeable = ((IntrinsicMeasurable) list.get(0)).measure(j);
                    s0 = layoutScope.layout(ConstraintUtils.constrainWidth(placeable.width, j), ConstraintUtils.constrainHeight(placeable.height, j), emptyMap, new PlaceableBlock(placeable, (byte) 10));
                } else {
                    ArrayList placeables = new ArrayList<>(list.size());
                    int count = list.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    // Width and height maxima are tracked separately. For example, children of
                    // 40x10 and 20x30 give a 40x30 layout before clamping; placeables are kept in
                    // child order for PlaceAllBlock.
                    for (int i = 0; i < count; i++) {
                        Placeable placeable = ((IntrinsicMeasurable) list.get(i)).measure(j);
                        maxWidth = Math.max(placeable.width, maxWidth);
                        maxHeight = Math.max(placeable.height, maxHeight);
                        placeables.add(placeable);
                    }
                    s0 = layoutScope.layout(ConstraintUtils.constrainWidth(maxWidth, j), ConstraintUtils.constrainHeight(maxHeight, j), emptyMap, new PlaceAllBlock(placeables, (byte) 1));
                }
                return s0;
            }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
