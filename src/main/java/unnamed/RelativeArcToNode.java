/*
 * Holds one relative arc segment as an immutable value with field-by-field equality, so parsed
 * paths can be compared node by node and nodes can serve as hash keys.
 */
package unnamed;

/**
 * A vector path command (Compose's PathNode), a: relative elliptical arc with radii
 * (horizontalRadius, verticalRadius) rotated by rotation degrees, flags largeArc and sweep, ending at
 * the pen plus (dx, dy).
 */
public final class RelativeArcToNode extends PathNode {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public RelativeArcToNode(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        // Both PathNode flags are false, as for every non-curve command here; only the c and s
        // commands pass true first, and only q and t pass true second.
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcToNode)) {
            return false;
        }
        RelativeArcToNode o = (RelativeArcToNode) other;
        // Float.compare makes NaN radii equal to each other and 0.0 unequal to -0.0, unlike ==;
        // the two flags compare directly.
        return Float.compare(horizontalRadius, o.horizontalRadius) == 0 && Float.compare(verticalRadius, o.verticalRadius) == 0
                && Float.compare(rotation, o.rotation) == 0 && largeArc == o.largeArc && sweep == o.sweep
                && Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the seven values; nodes that equals accepts hash alike, because
        // Float.hashCode, like Float.compare, goes by the float's bits.
        return java.util.Objects.hash(horizontalRadius, verticalRadius, rotation, largeArc, sweep, dx, dy);
    }

    @Override
    public String toString() {
        return "RelativeArcToNode(" + horizontalRadius + ", " + verticalRadius + ", " + rotation + ", " + largeArc + ", " + sweep + ", " + dx + ", " + dy + ")";
    }
}
