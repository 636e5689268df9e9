/*
 * Holds one relative quadratic segment as a value: a control-point offset (dx1, dy1) and an end
 * offset (dx2, dy2), compared and hashed field by field.
 */
package unnamed;

/** A vector path command (Compose's PathNode), q: relative quadratic curve. */
public final class RelativeQuadToNode extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadToNode(float dx1, float dy1, float dx2, float dy2) {
        // True as the second PathNode flag marks the quadratic commands;
        // RelativeReflectiveQuadToNode passes the same pair, and the cubic ones pass the reverse.
        super(false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadToNode)) {
            return false;
        }
        RelativeQuadToNode o = (RelativeQuadToNode) other;
        // All four offsets must match under Float.compare, where NaN equals NaN.
        return Float.compare(dx1, o.dx1) == 0 && Float.compare(dy1, o.dy1) == 0 && Float.compare(dx2, o.dx2) == 0 && Float.compare(dy2, o.dy2) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx1) * 31 + Float.hashCode(dy1) * 31 + Float.hashCode(dx2) * 31 + Float.hashCode(dy2);
    }

    @Override
    public String toString() {
        return "RelativeQuadToNode(" + dx1 + ", " + dy1 + ", " + dx2 + ", " + dy2 + ")";
    }
}
