package unnamed;

import android.text.Layout;

/**
 * A laid-out paragraph of text seen by text selection (Compose's MultiParagraph over an Android
 * Layout): line lookups, hit testing and the range of characters a rectangle covers.
 */
public class TextLayout {
    public final Layout layout;
    public final float width;

    public TextLayout(Layout layout) {
        this.layout = layout;
        this.width = layout.getWidth();
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** End offset of the line; with visibleEnd, trailing whitespace is not counted. */
    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    public int lineForVertical(float y) {
        return layout.getLineForVertical((int) y);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** position packs x in the high and y in the low 32 bits as float bits. */
    public int offsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
    }

    /**
     * The packed range (start high, end low) of the characters whose bounds the rule accepts
     * against rect, or PackedRange.ZERO when none does. granularity is kept for the caller's
     * sake: characters are the segments here.
     */
    public long rangeForRect(FloatRect rect, int granularity, RangeRule rule) {
        int first = -1;
        int last = -1;
        int length = layout.getText().length();
        for (int offset = 0; offset < length; offset++) {
            int line = layout.getLineForOffset(offset);
            float left = layout.getPrimaryHorizontal(offset);
            float right = offset + 1 < length && layout.getLineForOffset(offset + 1) == line
                    ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
            FloatRect bounds = new FloatRect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
            if (rule.accepts(bounds, rect)) {
                if (first == -1) {
                    first = offset;
                }
                last = offset + 1;
            }
        }
        if (first == -1) {
            return PackedRange.ZERO;
        }
        return Float2.pack(first, last);
    }
}
