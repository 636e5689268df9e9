/*
 * Describes a color fill within a shape. create builds a BackgroundNode from both values, and
 * update copies them onto an existing node so it is reused rather than rebuilt.
 */
package unnamed;

/**
 * The element of Modifier.background(color, shape).
 */
public final class BackgroundElement extends ModifierElement {
    public final long color;
    public final BasicShape shape;

    public BackgroundElement(long color, BasicShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        return new BackgroundNode(this.color, this.shape);
    }

    @Override
    public final void update(ModifierNode node) {
        BackgroundNode background = (BackgroundNode) node;
        background.color = this.color;
        background.shape = this.shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement that = (BackgroundElement) other;
        // Equality covers both color and shape, matching hashCode; shape must be non-null, or
        // equals and hashCode throw.
        return this.color == that.color && this.shape.equals(that.shape);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) * 31 + this.shape.hashCode();
    }
}
