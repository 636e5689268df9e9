/*
 * Turns a maximum line count into height constraints for text. Once per instance, it measures two
 * sample layouts in the resolved style and keeps the first height plus the difference as a
 * per-line step. The step, scaled by the line count, gives a minimum height that is then clamped
 * to the incoming constraints.
 */
package unnamed;

public final class LineBoundsCalculator {
    public final LayoutDirection layoutDirection;
    public final Text text;
    public final Density density;
    public final FontFamilyResolver fontFamilyResolver;
    public final Text resolvedStyle;
    public float cachedLineStep;
    public float cachedFirstLineHeight;
    public static LineBoundsCalculator cachedInstance;

    public LineBoundsCalculator(LayoutDirection layoutDirection, Text text, Density density, FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = Geometry.resolveDirection(text, layoutDirection);
        // NaN marks "not measured yet", so the first getLineRange call does the measuring.
        this.cachedLineStep = Float.NaN;
        this.cachedFirstLineHeight = Float.NaN;
    }

    public final long getLineRange(int maxLines, long constraints) {
        float firstLineHeight = this.cachedFirstLineHeight;
        float lineStep = this.cachedLineStep;
        int height;
        int maxHeight;
        if (Float.isNaN(firstLineHeight) || Float.isNaN(lineStep)) {
            // The second sample is built with 2 where the first has 1. Their height difference
            // serves as the extra height for each added line.
            LayoutMeasure layoutMeasure = new LayoutMeasure(new TextLayoutHolder(MetricSamples.ASCENT_SAMPLE, this.resolvedStyle, EmptyResult.EMPTY, EmptyResult.EMPTY, this.fontFamilyResolver, this.density, false), 1, 1, ConstraintUtils.create(0, 0, 0, 0, 15));
            LayoutMeasure layoutMeasure2 = new LayoutMeasure(new TextLayoutHolder(MetricSamples.DESCENT_SAMPLE, this.resolvedStyle, EmptyResult.EMPTY, EmptyResult.EMPTY, this.fontFamilyResolver, this.density, true), 2, 1, ConstraintUtils.create(0, 0, 0, 0, 15));
            float secondHeight = layoutMeasure2.height;
            float firstHeight = layoutMeasure.height;
            this.cachedLineStep = secondHeight - firstHeight;
            this.cachedFirstLineHeight = firstHeight;
        }
        if (maxLines != 1) {
            // For example, a first height of 20 and a step of 16 with maxLines 3 give
            // round(2*16+20) = 52. The result is floored at 0 and capped at the constraint's
            // maximum height.
            int rounded = Math.round((maxLines - 1) * this.cachedLineStep + this.cachedFirstLineHeight);
            height = rounded >= 0 ? rounded : 0;
            maxHeight = Constraints.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // For a single line, the caller's minimum height is kept instead of a measured one.
            height = Constraints.minHeight(constraints);
        }
        maxHeight = Constraints.maxHeight(constraints);
        // Widths pass through unchanged, and the maximum height stays the constraint's; only the
        // minimum height is replaced.
        return ConstraintUtils.createRange(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), height, maxHeight);
    }
}
