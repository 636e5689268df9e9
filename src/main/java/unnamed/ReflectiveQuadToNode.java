/*
 * Holds a smooth quadratic-curve path command by its end point (x, y) alone, with value equality,
 * a matching hash and a string form.
 */
package unnamed;

/** A vector path command (Compose's PathNode), T: smooth quadratic curve (control reflected) to (x, y). */
public final class ReflectiveQuadToNode extends PathNode {
    public final float x;
    public final float y;

    public ReflectiveQuadToNode(float x, float y) {
        super(false, true);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveQuadToNode)) {
            return false;
        }
        ReflectiveQuadToNode o = (ReflectiveQuadToNode) other;
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        // With x = y = 0.0f the hash is 0; y = -0.0f gives Integer.MIN_VALUE, as equals tells the
        // two apart.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "ReflectiveQuadToNode(" + x + ", " + y + ")";
    }
}
