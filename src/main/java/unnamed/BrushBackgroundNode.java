/*
 * Fills a shape's outline with a brush. Each draw sets up one reused paint from the brush, asks
 * the shape for an outline at the current size, layout direction and density, and draws that
 * outline on the canvas.
 */
package unnamed;

import android.graphics.Shader;

/**
 * Fills its layout's area with a brush, in the outline of a shape, under the content.
 */
public final class BrushBackgroundNode extends ModifierNode implements DrawListener {
    public Object brush;
    public BasicShape shape;
    private final Paint2 paint = new Paint2();

    public BrushBackgroundNode(Object brush, BasicShape shape) {
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final void onDraw(oq1 scope) {
        long size = scope.getSize();
        if (this.brush instanceof Brush2) {
            ((Brush2) this.brush).applyTo(1.0f, size, this.paint);
        } else {
            this.paint.setColor(0xFF000000L << 32);
            // A brush that is not a Brush2 must be a Shader, or this cast throws.
            this.paint.setShader((Shader) this.brush);
        }
        ShapeOutline outline = this.shape.createOutline(size, scope.getLayoutDirection(), scope.getDrawContext().getDensity());
        outline.draw(scope.getCanvas(), this.paint.paint);
        scope.a();
    }
}
