/*
 * Holds one smooth cubic-curve path command as four immutable floats, the second control point
 * (x1, y1) and the end point (x2, y2), with value equality, a hash and a string built field by
 * field.
 */
package unnamed;

/** A vector path command (Compose's PathNode), S: smooth cubic curve (first control reflected), control (x1, y1) to (x2, y2). */
public final class ReflectiveCurveToNode extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveToNode(float x1, float y1, float x2, float y2) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveToNode)) {
            return false;
        }
        ReflectiveCurveToNode o = (ReflectiveCurveToNode) other;
        return Float.compare(x1, o.x1) == 0 && Float.compare(y1, o.y1) == 0 && Float.compare(x2, o.x2) == 0 && Float.compare(y2, o.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode hashes the same bits that Float.compare compares, so equal nodes, NaN
        // fields included, always get equal hashes.
        return Float.hashCode(x1) * 31 + Float.hashCode(y1) * 31 + Float.hashCode(x2) * 31 + Float.hashCode(y2);
    }

    @Override
    public String toString() {
        return "ReflectiveCurveToNode(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")";
    }
}
