package unnamed;

/**
 * Fills its layout's area with a colour, in the outline of a shape, under the content.
 */
public final class BackgroundNode extends ModifierNode implements DrawListener {
    public long color;
    public BasicShape shape;

    public BackgroundNode(long color, BasicShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final void onDraw(oq1 scope) {
        if (this.color != 16L) {
            ShapeOutline outline = this.shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope.getDrawContext().getDensity());
            outline.draw(scope.getCanvas(), DrawPaints.paint(this.color, 1.0f, FillStyle.INSTANCE));
        }
        scope.a();
    }
}
