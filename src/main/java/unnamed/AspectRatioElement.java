/*
 * Carries an aspect ratio and a height-first flag into an AspectRatioNode. create builds a node
 * and then runs update on it, which copies both fields, so a new node and a reused one end in the
 * same state. Equality and the hash both cover exactly these two fields.
 */
package unnamed;

/**
 * The element of Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) (Compose's
 * AspectRatioElement): width / height = ratio within the incoming constraints.
 */
public final class AspectRatioElement extends ModifierElement {
    public final float ratio;
    public final boolean matchHeightConstraintsFirst;

    public AspectRatioElement(float ratio, boolean matchHeightConstraintsFirst) {
        // The test is a negated greater-than so that NaN is refused along with zero and negative
        // ratios.
        if (!(ratio > 0.0F)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
    }

    @Override
    public ModifierNode create() {
        AspectRatioNode node = new AspectRatioNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((AspectRatioNode) node).ratio = this.ratio;
        ((AspectRatioNode) node).matchHeightConstraintsFirst = this.matchHeightConstraintsFirst;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectRatioElement && ((AspectRatioElement) other).ratio == this.ratio
                && ((AspectRatioElement) other).matchHeightConstraintsFirst == this.matchHeightConstraintsFirst;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal elements hash alike.
        return Float.hashCode(this.ratio) * 31 + (this.matchHeightConstraintsFirst ? 1 : 0);
    }
}
