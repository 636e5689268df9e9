/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2), which it passes to PathSegment
 * with the value 1. Equality, hashing and the text form all cover the four coordinates in that
 * order.
 */
package unnamed;

public final class QuadTo extends PathSegment {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This agrees with
     * Float.hashCode, so equal segments always hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuadTo)) {
            return false;
        } else {
            QuadTo otherVal = (QuadTo) other;
            if (Float.compare(this.x1, otherVal.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, otherVal.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, otherVal.x2) != 0) {
                return false;
            } else {
                return Float.compare(this.y2, otherVal.y2) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash chains the coordinates in x1, y1, x2, y2 order with multiplier 31, adding y2's
        // hash last.
        int result = Float.hashCode(this.x1) * 31;
        result = Utils.hashFloat(this.y1, result, 31);
        result = Utils.hashFloat(this.x2, result, 31);
        return Float.hashCode(this.y2) + result;
    }

    @Override
    public final String toString() {
        // Utils.buildFloatPair builds the prefix through the x2 label, and the remaining values
        // are appended after it so the text ends with ", y2=" and the value followed by ")".
        StringBuilder sb = Utils.buildFloatPair("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(")");
        return sb.toString();
    }
}
