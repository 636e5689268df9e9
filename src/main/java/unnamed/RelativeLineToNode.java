/*
 * Holds a relative straight line to the pen plus (dx, dy), compared and hashed by both offsets.
 */
package unnamed;

/** A vector path command (Compose's PathNode), l: line by (dx, dy). */
public final class RelativeLineToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeLineToNode(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToNode)) {
            return false;
        }
        RelativeLineToNode o = (RelativeLineToNode) other;
        // Float.compare sees NaN as equal to itself, so a node with a NaN offset still equals a
        // copy of itself.
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeLineToNode(" + dx + ", " + dy + ")";
    }
}
