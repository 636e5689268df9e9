/*
 * An immutable path command holding a line target, compared and hashed by its coordinates.
 */
package unnamed;

/** A vector path command (Compose's PathNode), L: line to (x, y). */
public final class LineToNode extends PathNode {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineToNode)) {
            return false;
        }
        LineToNode o = (LineToNode) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, matching the
        // Float.hashCode values used in hashCode.
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the two coordinate hashes with the usual multiplier of 31.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "LineToNode(" + x + ", " + y + ")";
    }
}
