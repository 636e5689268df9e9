/*
 * Corner size given as a fixed percentage, validated when constructed; equality and hashing depend
 * on that percentage alone.
 */
package unnamed;

/**
 * A corner size that is a percentage (0..100) of the smaller side of the shape.
 */
public final class PercentCornerSize implements CornerSizeSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        // Both bounds are inclusive: 0 and 100 are accepted, while 100.5 throws.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public final float toPx(long shapeSize, DensityScale density) {
        // For example, a percent of 25 yields a quarter of PackedSizes.c(shapeSize); density is
        // not used.
        return PackedSizes.c(shapeSize) * (this.percent / 100.0f);
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare, like Float.hashCode, treats 0.0 and -0.0 as different values.
        return other instanceof PercentCornerSize && Float.compare(((PercentCornerSize) other).percent, this.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
