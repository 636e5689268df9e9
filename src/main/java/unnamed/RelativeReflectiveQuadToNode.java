/*
 * Holds one relative smooth quadratic segment, only its end offset (dx, dy), as a value compared
 * and hashed field by field.
 */
package unnamed;

/** A vector path command (Compose's PathNode), t: relative smooth quadratic curve. */
public final class RelativeReflectiveQuadToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadToNode(float dx, float dy) {
        // Same flags as RelativeQuadToNode, so it counts with the quadratic commands.
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadToNode)) {
            return false;
        }
        RelativeReflectiveQuadToNode o = (RelativeReflectiveQuadToNode) other;
        // NaN offsets compare equal under Float.compare; -0.0 and 0.0 don't.
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeReflectiveQuadToNode(" + dx + ", " + dy + ")";
    }
}
