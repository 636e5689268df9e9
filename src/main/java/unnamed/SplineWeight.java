package unnamed;

/**
 * A ruler (Compose's Ruler): a position line that a layout provides to the layouts it places,
 * read while placing through {@link LayoutAligner#baseline(MeasureContext)} (NaN where no layout
 * set it). Rulers are not merged like alignment lines, so the merger is null. WeightedSpline takes
 * the least or greatest of several (the derived minOf/maxOf rulers).
 */
public class SplineWeight extends MeasureContext {
    public SplineWeight(boolean horizontal) {
        super(null, horizontal);
    }
}
