package unnamed;

import java.util.List;

/**
 * How a layout node measures and places its children (Compose's MeasurePolicy): measure gets the
 * children's measurables (IntrinsicMeasurable) and packed Constraints and returns the measure
 * result, whose placement block places them. The intrinsic queries get the size of the other side.
 */
public interface MeasurePolicy2 {
    CacheSource measure(LayoutScope scope, List measurables, long constraints);

    int minIntrinsicWidth(Density receiver, List measurables, int height);

    int maxIntrinsicWidth(Density receiver, List measurables, int height);

    int minIntrinsicHeight(Density receiver, List measurables, int width);

    int maxIntrinsicHeight(Density receiver, List measurables, int width);
}
