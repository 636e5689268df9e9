/*
 * Holds a relative horizontal line of dx as a value; it never equals a line node with dy 0, since
 * equals checks the exact class.
 */
package unnamed;

/** A vector path command (Compose's PathNode), h: horizontal line by dx. */
public final class RelativeHorizontalToNode extends PathNode {
    public final float dx;

    public RelativeHorizontalToNode(float dx) {
        super(false, false);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalToNode)) {
            return false;
        }
        RelativeHorizontalToNode o = (RelativeHorizontalToNode) other;
        // Float.compare counts NaN as equal to NaN and -0.0 as unequal to 0.0.
        return Float.compare(dx, o.dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalToNode(" + dx + ")";
    }
}
