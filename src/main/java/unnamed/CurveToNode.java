/*
 * Holds one cubic-curve path command as six fixed coordinates: two control points and an end
 * point. It gives the command value equality, a matching hash and a readable form, so two commands
 * with the same points compare equal.
 */
package unnamed;

/** A vector path command (Compose's PathNode), C: cubic curve with controls (x1, y1), (x2, y2) to (x3, y3). */
public class CurveToNode extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveToNode)) {
            return false;
        }
        CurveToNode o = (CurveToNode) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0;
        // Float.hashCode follows the same rule, so equal nodes hash alike.
        return Float.compare(x1, o.x1) == 0 && Float.compare(y1, o.y1) == 0 && Float.compare(x2, o.x2) == 0 && Float.compare(y2, o.y2) == 0 && Float.compare(x3, o.x3) == 0 && Float.compare(y3, o.y3) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x1) * 31 + Float.hashCode(y1) * 31 + Float.hashCode(x2) * 31 + Float.hashCode(y2) * 31 + Float.hashCode(x3) * 31 + Float.hashCode(y3);
    }

    @Override
    public String toString() {
        return "CurveToNode(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ", " + x3 + ", " + y3 + ")";
    }
}
