/*
 * A text span that draws nothing and always reports width 0, but records the paint's font metrics
 * and a laid-out flag when measured.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    /**
     * Valid only after getSize has run; before that it calls Strings.throwUninitialized.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Strings.throwUninitialized("fontMetrics");
        throw null;
    }

    public final int requireLaidOut() {
        if (!this.laidOut) {
            Log2.error("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set before requireLaidOut is called at the end, so that call does not log its error.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Warns when descent is not greater than ascent; the returned size and the fm argument are
        // left as they are.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Log2.warn("Invalid fontMetrics: line height can not be negative.");
        }
        return requireLaidOut();
    }
}
