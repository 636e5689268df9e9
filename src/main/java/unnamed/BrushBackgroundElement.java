package unnamed;

/**
 * The element of Modifier.background(brush, shape): a brush (a Brush2 such as a gradient, or a
 * ready android Shader) fills the shape's outline under the content.
 */
public final class BrushBackgroundElement extends ModifierElement {
    public final Object brush;
    public final BasicShape shape;

    public BrushBackgroundElement(Object brush, BasicShape shape) {
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        return new BrushBackgroundNode(this.brush, this.shape);
    }

    @Override
    public final void update(ModifierNode node) {
        BrushBackgroundNode background = (BrushBackgroundNode) node;
        background.brush = this.brush;
        background.shape = this.shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BrushBackgroundElement)) {
            return false;
        }
        BrushBackgroundElement that = (BrushBackgroundElement) other;
        return this.brush.equals(that.brush) && this.shape.equals(that.shape);
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() * 31 + this.shape.hashCode();
    }
}
