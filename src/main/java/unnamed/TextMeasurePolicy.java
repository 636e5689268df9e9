package unnamed;

import java.util.List;

/**
 * BasicText's EmptyMeasurePolicy: the text node has no children (its text modifier measures and
 * draws the text), so the node takes the minimum size of its constraints.
 */
public final class TextMeasurePolicy implements MeasurePolicy2 {
    public static final TextMeasurePolicy INSTANCE = new TextMeasurePolicy();

    private TextMeasurePolicy() {
    }

    @Override
    public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
        return RootMeasurePolicy.INSTANCE.measure(scope, measurables, constraints);
    }

    @Override
    public int minIntrinsicWidth(Density receiver, List measurables, int height) {
        return RootMeasurePolicy.INSTANCE.minIntrinsicWidth(receiver, measurables, height);
    }

    @Override
    public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
        return RootMeasurePolicy.INSTANCE.maxIntrinsicWidth(receiver, measurables, height);
    }

    @Override
    public int minIntrinsicHeight(Density receiver, List measurables, int width) {
        return RootMeasurePolicy.INSTANCE.minIntrinsicHeight(receiver, measurables, width);
    }

    @Override
    public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
        return RootMeasurePolicy.INSTANCE.maxIntrinsicHeight(receiver, measurables, width);
    }
}
