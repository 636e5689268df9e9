/*
 * Holds four dp edge values as an immutable rectangle with value equality. equals compares each
 * edge with DpUtils.dpEquals, hashCode folds in the edges in the order left, top, right, bottom,
 * and toString prints each edge through DpUtils.dpToString.
 */
package unnamed;

public final class DpRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpRect)) {
            return false;
        }
        DpRect otherRect = (DpRect) other;
        // All four edges must match; a single differing edge makes the rectangles unequal.
        if (DpUtils.dpEquals(this.left, otherRect.left) && DpUtils.dpEquals(this.top, otherRect.top) && DpUtils.dpEquals(this.right, otherRect.right) && DpUtils.dpEquals(this.bottom, otherRect.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash of left times 31 seeds the result, hashStep folds in top and then right, and
        // the hash of bottom is added unscaled at the end.
        int result = Float.hashCode(this.left) * 31;
        result = Helpers.hashStep(this.top, result, 31);
        result = Helpers.hashStep(this.right, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        String left = DpUtils.dpToString(this.left);
        String top = DpUtils.dpToString(this.top);
        String right = DpUtils.dpToString(this.right);
        String bottom = DpUtils.dpToString(this.bottom);
        return Helpers.builderOf("DpRect(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom).append(")")
                .toString();
    }
}
