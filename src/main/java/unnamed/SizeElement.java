/*
 * Holds the four dp bounds and the flag of one size modifier and copies them onto a SizeNode.
 * create builds a fresh node and fills it through update, so both paths write the same five
 * fields. equals checks the four bounds pairwise with bm0.b and the flag directly, and hashCode
 * mixes the same five values.
 */
package unnamed;

/**
 * The element of Modifier.width/height/size/sizeIn/heightIn (Compose's SizeElement): bounds in dp,
 * Float.NaN where a bound is not given (Dp.Unspecified). enforceIncoming keeps the incoming
 * constraints in force (width/height/size); without it the own bounds win (requiredSize forms).
 */
public final class SizeElement extends ModifierElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public ModifierNode create() {
        SizeNode node = new SizeNode();
        // Filling the new node through update keeps creation and later updates setting exactly the
        // same fields.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        // The cast assumes the node was made by create; any other ModifierNode type throws
        // ClassCastException.
        SizeNode sizeNode = (SizeNode) node;
        sizeNode.minWidth = this.minWidth;
        sizeNode.minHeight = this.minHeight;
        sizeNode.maxWidth = this.maxWidth;
        sizeNode.maxHeight = this.maxHeight;
        sizeNode.enforceIncoming = this.enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement that = (SizeElement) other;
        return bm0.b(this.minWidth, that.minWidth) && bm0.b(this.minHeight, that.minHeight)
                && bm0.b(this.maxWidth, that.maxWidth) && bm0.b(this.maxHeight, that.maxHeight)
                && this.enforceIncoming == that.enforceIncoming;
    }

    @Override
    public int hashCode() {
        // Each value is added and the sum multiplied by 31, so field order matters. Swapping the
        // minWidth and maxWidth values generally changes the hash. Float.hashCode works on the
        // float's bits with NaN made canonical, so unspecified bounds always hash alike.
        int result = Float.hashCode(this.minWidth) * 31;
        result = (result + Float.hashCode(this.minHeight)) * 31;
        result = (result + Float.hashCode(this.maxWidth)) * 31;
        result = (result + Float.hashCode(this.maxHeight)) * 31;
        return result + Boolean.hashCode(this.enforceIncoming);
    }
}
