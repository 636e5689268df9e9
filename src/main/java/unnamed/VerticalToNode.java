/*
 * Holds the target y of one vertical-line path command and compares nodes by that coordinate
 * alone.
 */
package unnamed;

/** A vector path command (Compose's PathNode), V: vertical line to y. */
public class VerticalToNode extends PathNode {
    public final float y;

    public VerticalToNode(float y) {
        super(false, false);
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalToNode)) {
            return false;
        }
        VerticalToNode o = (VerticalToNode) other;
        // Float.compare instead of == makes NaN equal to itself and tells 0.0 from -0.0, matching
        // Float.hashCode below so that equal nodes hash alike.
        return Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalToNode(" + y + ")";
    }
}
