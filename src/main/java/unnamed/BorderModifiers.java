package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modifier.border(width, color, shape) (shared facade: append): draws the content, then strokes the
 * shape's outline, inset by half the stroke so the border stays inside the bounds. Built on
 * drawWithCache ({@link FunctionNodeFactory}); a width of 0 draws nothing.
 */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Transform border(Transform modifier, float widthDp, final long color, BasicShape shape) {
        return strokeOutline(modifier, widthDp, shape, new StrokePaint() {
            @Override
            public Paint paint(long size) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(DrawPaints.toArgb(color));
                return paint;
            }
        });
    }

    /**
     * Modifier.border(width, brush, shape): as the colour form, the outline stroked with
     * the brush (a {@link Brush2}, sized to the stroked area).
     */
    public static Transform border(Transform modifier, float widthDp, final Brush2 brush, BasicShape shape) {
        return strokeOutline(modifier, widthDp, shape, new StrokePaint() {
            private final Paint2 paint2 = new Paint2();

            @Override
            public Paint paint(long size) {
                brush.applyTo(1.0F, size, paint2);
                return paint2.paint;
            }
        });
    }

    /** The paint a border strokes with, for the node's size. */
    private interface StrokePaint {
        Paint paint(long size);
    }

    private static Transform strokeOutline(Transform modifier, final float widthDp, final BasicShape shape,
            final StrokePaint strokePaint) {
        return modifier.andThen(new FunctionNodeFactory(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object cacheScope) {
                final NodeState cache = (NodeState) cacheScope;
                return cache.onDrawWithContent(new Function1<Object, Object>() {
                    @Override
                    public Object invoke(Object scope) {
                        ContentDrawScope drawer = (ContentDrawScope) scope;
                        drawer.drawContent();
                        float stroke = widthDp * cache.getDensity();
                        Canvas canvas = drawer.getCanvas();
                        long size = cache.getSize();
                        float width = Float.intBitsToFloat((int) (size >>> 32));
                        float height = Float.intBitsToFloat((int) size);
                        if (stroke <= 0.0F || canvas == null || width <= stroke || height <= stroke) {
                            return Unit.INSTANCE;
                        }
                        long inner = ((long) Float.floatToRawIntBits(width - stroke) << 32)
                                | (Float.floatToRawIntBits(height - stroke) & 0xffffffffL);
                        ShapeOutline outline = shape.createOutline(inner, cache.getLayoutDirection(), cache);
                        Paint paint = strokePaint.paint(size);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(stroke);
                        int saved = canvas.save();
                        canvas.translate(stroke / 2.0F, stroke / 2.0F);
                        outline.draw(canvas, paint);
                        canvas.restoreToCount(saved);
                        return Unit.INSTANCE;
                    }
                });
            }
        }));
    }
}
