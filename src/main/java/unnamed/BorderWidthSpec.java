/*
 * Carries a Row or Column child's weight and fill flag. It makes a LayoutWeightNode on first use
 * and updates the existing node on later recompositions.
 */
package unnamed;

/**
 * The element of Modifier.weight(weight, fill) in a Row or Column (Compose's LayoutWeightElement).
 */
public class BorderWidthSpec extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public BorderWidthSpec(float weight, boolean fill) {
        // The check is written as a negation so that NaN throws as well as zero and negative
        // values.
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        return new LayoutWeightNode(this.weight, this.fill);
    }

    /**
     * Writes the new values into the node that is already attached, rather than replacing it.
     */
    @Override
    public void update(ModifierNode node) {
        ((LayoutWeightNode) node).weight = this.weight;
        ((LayoutWeightNode) node).fill = this.fill;
    }

    @Override
    public boolean equals(Object other) {
        // Weights are compared with ==, so 0.0 and -0.0 would count as equal, but the constructor
        // rejects both.
        return other instanceof BorderWidthSpec && ((BorderWidthSpec) other).weight == this.weight && ((BorderWidthSpec) other).fill == this.fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight) * 31 + Boolean.hashCode(this.fill);
    }
}
