package unnamed;

/**
 * Draws the outline of a shape. Cap codes: 0 butt, 1 round, 2 square; join codes: 0 miter,
 * 1 round, 2 bevel. The last constructor argument is the default mask: bit 0 width (0), bit 1
 * miter limit (4), bit 2 cap (butt), bit 3 join (miter); bit 4 is the path effect, always none.
 */
public final class StrokeStyle extends DrawStyle {
    public final float strokeWidth;
    public final float strokeMiter;
    public final int capStyle;
    public final int joinStyle;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.strokeWidth = (mask & 1) != 0 ? 0.0f : width;
        this.strokeMiter = (mask & 2) != 0 ? 4.0f : miter;
        this.capStyle = (mask & 4) != 0 ? 0 : cap;
        this.joinStyle = (mask & 8) != 0 ? 0 : join;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle that = (StrokeStyle) other;
        return this.strokeWidth == that.strokeWidth && this.strokeMiter == that.strokeMiter
                && this.capStyle == that.capStyle && this.joinStyle == that.joinStyle;
    }

    @Override
    public final int hashCode() {
        return ((((Float.hashCode(this.strokeWidth) * 31) + Float.hashCode(this.strokeMiter)) * 31 + this.capStyle) * 31) + this.joinStyle;
    }

    @Override
    public final String toString() {
        return "Stroke(width=" + this.strokeWidth + ", miter=" + this.strokeMiter + ", cap=" + this.capStyle + ", join=" + this.joinStyle + ")";
    }
}
