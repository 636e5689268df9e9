/*
 * A text span that sets the paint's typeface for its range both when drawing and when measuring,
 * so text is laid out with the same font it is drawn in.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Compose's TypefaceSpan (kind 1): draws and measures its range with the given typeface. */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final byte kind;

    public CustomTypefaceSpan(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    /**
     * Changes only the typeface; size, colour and other paint settings stay as they were.
     */
    private void apply(Paint paint) {
        paint.setTypeface(this.typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
