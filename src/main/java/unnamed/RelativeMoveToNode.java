/*
 * Holds a relative pen move by (dx, dy) as a value; it has the same fields as the line command but
 * never equals one, since equals checks the exact class.
 */
package unnamed;

/** A vector path command (Compose's PathNode), m: move the pen by (dx, dy). */
public final class RelativeMoveToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveToNode(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveToNode)) {
            return false;
        }
        RelativeMoveToNode o = (RelativeMoveToNode) other;
        // Both offsets go through Float.compare, so -0.0 and 0.0 count as different.
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeMoveToNode(" + dx + ", " + dy + ")";
    }
}
