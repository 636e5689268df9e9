package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier.border(width, brush, shape) as an element (BlurSupport's shimmer outline): the shape's
 * outline, widthDp wide inside the bounds, stroked with the brush over the drawn content
 * ({@link BorderModifiers#border(Transform, float, Brush2, BasicShape)}).
 */
public final class BorderElement implements Transform {
    public final float widthDp;
    public final Brush2 brush;
    public final BasicShape shape;
    private final Transform border;

    public BorderElement(float widthDp, Brush2 brush, BasicShape shape) {
        this.widthDp = widthDp;
        this.brush = brush;
        this.shape = shape;
        this.border = BorderModifiers.border(EmptyModifier.INSTANCE, widthDp, brush, shape);
    }

    @Override
    public boolean isApplicable(Function1 predicate) {
        return this.border.isApplicable(predicate);
    }

    @Override
    public Object evaluate(Function2 operation, Object initial) {
        return this.border.evaluate(operation, initial);
    }
}
