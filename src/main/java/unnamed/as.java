package unnamed;

/**
 * Compose's BoxWithConstraintsScope as BoxWithConstraints (ContentLambda2 kind 6, the measure block
 * of MediaUtils2.LoadingIndicator) hands it to its content: the density of the measure scope and
 * the constraints the box was measured with; maxWidth/maxHeight in dp (infinite when unbounded).
 */
public final class as {
    public final Density density;
    public final long constraints;

    public as(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public float maxWidth() {
        return Constraints.hasBoundedWidth(this.constraints) ? this.density.toDp(Constraints.getMaxWidth(this.constraints)) : Float.POSITIVE_INFINITY;
    }

    public float maxHeight() {
        return Constraints.hasBoundedHeight(this.constraints) ? this.density.toDp(Constraints.getMaxHeight(this.constraints)) : Float.POSITIVE_INFINITY;
    }
}
