/*
 * Holds a relative vertical line of dy as a value; it never equals a horizontal node with the same
 * number, since equals checks the class.
 */
package unnamed;

/** A vector path command (Compose's PathNode), v: vertical line by dy. */
public final class RelativeVerticalToNode extends PathNode {
    public final float dy;

    public RelativeVerticalToNode(float dy) {
        super(false, false);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalToNode)) {
            return false;
        }
        RelativeVerticalToNode o = (RelativeVerticalToNode) other;
        // Float.compare treats NaN as equal to itself and -0.0 as different from 0.0.
        return Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeVerticalToNode(" + dy + ")";
    }
}
