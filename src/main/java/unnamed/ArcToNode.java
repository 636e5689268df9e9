/*
 * An immutable elliptical-arc path command whose seven final fields are set once in the
 * constructor. Value equality, a matching hash and a readable string form follow from them. Two
 * nodes with the same radii, rotation, flags and end point are equal and hash alike, so they can
 * be used as map keys or compared inside lists of commands.
 */
package unnamed;

/**
 * A vector path command (Compose's PathNode), A: elliptical arc with radii
 * (horizontalRadius, verticalRadius) rotated by rotation degrees, flags largeArc and sweep, ending at
 * (x, y).
 */
public final class ArcToNode extends PathNode {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float x;
    public final float y;

    public ArcToNode(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcToNode)) {
            return false;
        }
        ArcToNode o = (ArcToNode) other;
        // Float.compare is used rather than == so that a NaN field equals itself and 0.0 is told
        // apart from -0.0, which keeps equality reflexive.
        return Float.compare(horizontalRadius, o.horizontalRadius) == 0 && Float.compare(verticalRadius, o.verticalRadius) == 0
                && Float.compare(rotation, o.rotation) == 0 && largeArc == o.largeArc && sweep == o.sweep
                && Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field, and Float.hashCode works from the same bits that
        // Float.compare checks, so equal nodes always hash alike.
        return java.util.Objects.hash(horizontalRadius, verticalRadius, rotation, largeArc, sweep, x, y);
    }

    @Override
    public String toString() {
        return "ArcToNode(" + horizontalRadius + ", " + verticalRadius + ", " + rotation + ", " + largeArc + ", " + sweep + ", " + x + ", " + y + ")";
    }
}
