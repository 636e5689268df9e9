/*
 * Holds one absolute horizontal line command of a vector path, the x it draws to, and compares by
 * that x alone.
 */
package unnamed;

/** A vector path command (Compose's PathNode), H: horizontal line to x. */
public final class HorizontalToNode extends PathNode {
    public final float x;

    public HorizontalToNode(float x) {
        super(false, false);
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalToNode)) {
            return false;
        }
        HorizontalToNode o = (HorizontalToNode) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(x, o.x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public String toString() {
        return "HorizontalToNode(" + x + ")";
    }
}
