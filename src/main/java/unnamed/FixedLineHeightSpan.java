/*
 * A text span that resizes each line so that descent minus ascent equals the line height rounded
 * up, keeping the descent's share of the old height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A line with zero or negative height is left unchanged, which also avoids dividing by
        // zero below.
        if (i5 <= 0) {
            return;
        }
        // For example, lineHeight 20.3 rounds up to 21. With ascent -15 and descent 5 (height 20),
        // descent becomes ceil(5 × 21 / 20) = 6 and ascent becomes 6 − 21 = -15.
        int iCeil = (int) ((float) Math.ceil(this.lineHeight));
        fontMetricsInt.descent = (int) Math.ceil((double) fontMetricsInt.descent * (iCeil * 1.0f / i5));
        fontMetricsInt.ascent = fontMetricsInt.descent - iCeil;
    }
}
