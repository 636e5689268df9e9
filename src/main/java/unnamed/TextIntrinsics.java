package unnamed;

import android.text.TextPaint;

/**
 * The intrinsic widths of one paragraph with its paint: the widest word (min) and the whole text
 * on one line (max), measured once and kept.
 */
public final class TextIntrinsics {
    public final CharSequence text;
    public final TextPaint paint;
    private int minIntrinsicWidth = -1;
    private int maxIntrinsicWidth = -1;

    public TextIntrinsics(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    public final int getMinIntrinsicWidth() {
        if (this.minIntrinsicWidth < 0) {
            this.minIntrinsicWidth = TextParagraph.minIntrinsicWidth(this.text, this.paint);
        }
        return this.minIntrinsicWidth;
    }

    public final int getMaxIntrinsicWidth() {
        if (this.maxIntrinsicWidth < 0) {
            this.maxIntrinsicWidth = TextParagraph.maxIntrinsicWidth(this.text, this.paint);
        }
        return this.maxIntrinsicWidth;
    }
}
