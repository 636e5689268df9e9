/*
 * Immutable modifier element that holds four padding values and a fontPadding flag. create builds
 * a PaddingNode from them, and update copies the same five fields onto an existing node; equals
 * and hashCode cover all five fields.
 */
package unnamed;

final class PaddingElement extends ModifierElement {
    public final float bottom;
    public final boolean fontPadding;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Each set mask bit marks one side as unset (NaN): 1 left, 2 top, 4 right, 8 bottom;
     * fontPadding is always true here. For example, mask 5 leaves left and right as NaN.
     */
    public PaddingElement(float f, float f2, float f3, float f4, int i) {
        this((i & 1) != 0 ? Float.NaN : f, (i & 2) != 0 ? Float.NaN : f2, (i & 4) != 0 ? Float.NaN : f3, (i & 8) != 0 ? Float.NaN : f4, true);
    }

    @Override
    public final ModifierNode create() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        paddingNode.fontPadding = this.fontPadding;
        return paddingNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaddingElement) {
                PaddingElement paddingElement = (PaddingElement) obj;
                if (FloatUtils.equalsWithNaN(this.left, paddingElement.left) && FloatUtils.equalsWithNaN(this.top, paddingElement.top) && FloatUtils.equalsWithNaN(this.right, paddingElement.right) && FloatUtils.equalsWithNaN(this.bottom, paddingElement.bottom) && this.fontPadding == paddingElement.fontPadding) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the floats in the order left, top, right, bottom with factor 31, then adds
        // fontPadding's hash, covering the same fields that equals compares.
        return Boolean.hashCode(this.fontPadding) + Utils.hashScaled(this.bottom, Utils.hashScaled(this.right, Utils.hashScaled(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    /**
     * Requires a PaddingNode, since the cast fails for any other node, and overwrites all five
     * fields exactly as create sets them.
     */
    @Override
    public final void update(ModifierNode node) {
        PaddingNode paddingNode = (PaddingNode) node;
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        paddingNode.fontPadding = this.fontPadding;
    }

    public PaddingElement(float f, float f2, float f3, float f4, boolean z) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.fontPadding = z;
    }
}
