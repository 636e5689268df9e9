/*
 * Describes a fill modifier by a direction and a fraction and passes both to a FillNode. create
 * makes a node and runs update on it; update copies the two values onto the node. equals and
 * hashCode compare both values.
 */
package unnamed;

/**
 * The element of Modifier.fillMaxWidth/fillMaxHeight/fillMaxSize (Compose's FillElement):
 * direction 0 vertical (height only), 1 horizontal (width only), 2 both; fraction of the incoming
 * maximum.
 */
public final class FillElement extends ModifierElement {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /**
     * Fills the width only; with fraction 0.5 and an incoming maximum width of 400, FillNode
     * measures the content at round(400 * 0.5) = 200.
     */
    public static FillElement width(float fraction) {
        return new FillElement(HORIZONTAL, fraction);
    }

    public static FillElement height(float fraction) {
        return new FillElement(VERTICAL, fraction);
    }

    public static FillElement size(float fraction) {
        return new FillElement(BOTH, fraction);
    }

    @Override
    public ModifierNode create() {
        // Uses update rather than setting the fields directly, so the values reach a node in one
        // place.
        FillNode node = new FillNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((FillNode) node).direction = this.direction;
        ((FillNode) node).fraction = this.fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == this.direction
                && ((FillElement) other).fraction == this.fraction;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal elements hash alike.
        return this.direction * 31 + Float.hashCode(this.fraction);
    }
}
