/*
 * Modifier element carrying four padding values that create() and update() copy into an xh2 node,
 * setting its C flag to true each time. The constructor sends negative values to
 * Preconditions.require, while NaN passes. Equality compares the four values with bm0.b, and
 * hashCode mixes all four plus the constant true flag.
 */
package unnamed;

final class PaddingElement2 extends ModifierElement {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public PaddingElement2(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Example: (-1, 0, 0, 0) fails the left check and reaches Preconditions.require, while
        // (NaN, 0, 0, 0) passes.
        if (!(((left >= 0.0F) | Float.isNaN(left)) & ((top >= 0.0F) | Float.isNaN(top)) & ((right >= 0.0F) | Float.isNaN(right)) & ((bottom >= 0.0F) | Float.isNaN(bottom)))) {
            Preconditions.require("Padding must be non-negative");
        }
    }

    @Override
    public final ModifierNode create() {
        xh2 node = new xh2();
        node.y = left;
        node.z = top;
        node.A = right;
        node.B = bottom;
        node.C = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        PaddingElement2 by;
        if (other instanceof PaddingElement2) {
            by = (PaddingElement2) other;
        } else {
            by = null;
        }
        return by != null && bm0.b(this.left, by.left) &&
                bm0.b(this.top, by.top) &&
                bm0.b(this.right, by.right) &&
                bm0.b(this.bottom, by.bottom);
    }

    @Override
    public final void update(ModifierNode t) {
        xh2 node = (xh2) t;
        node.y = left;
        node.z = top;
        node.A = right;
        node.B = bottom;
        node.C = true;
    }

    @Override
    public final int hashCode() {
        // Starts from left times 31 and folds in top, right and bottom through Utils.hashFloat.
        int result = Float.hashCode(left) * 31;
        result = Utils.hashFloat(top, result, 31);
        result = Utils.hashFloat(right, result, 31);
        result = Utils.hashFloat(bottom, result, 31);
        return Boolean.hashCode(true) + result;
    }
}
