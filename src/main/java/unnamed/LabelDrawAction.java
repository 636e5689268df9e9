package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draw block of a label drawn on a canvas (LabelContent kind 0): kind 0 draws {@link #text} in
 * {@link #color}, centred in the canvas, at a size that fits the canvas height.
 */
public final class LabelDrawAction implements PlatformSelectableTextScope {
    public final String text;
    public final long color;
    public final byte kind;

    public LabelDrawAction(String text, long color, byte kind) {
        this.text = text;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object draw(Object scope) {
        ContentDrawer drawer = (ContentDrawer) scope;
        Canvas canvas = drawer.getCanvas();
        long size = drawer.getSize();
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        if (canvas == null || this.text == null || this.text.isEmpty() || height <= 0.0f) {
            return kotlin.Unit.INSTANCE;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DrawPaints.toArgb(this.color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(height);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = height / 2.0f - (metrics.ascent + metrics.descent) / 2.0f;
        canvas.drawText(this.text, width / 2.0f, baseline, paint);
        return kotlin.Unit.INSTANCE;
    }
}
