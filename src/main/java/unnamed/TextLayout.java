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
        this.lineCount = layout.getLineCount();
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

    /** (for LineOffsetCache.kt) End offset of the line, trailing whitespace counted. */
    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /**
     * The primary (paragraph-direction) caret x of the offset; upstream at a line break
     * puts the caret at the end of the line before it (Compose's TextLayout.getPrimaryHorizontal).
     */
    public float getPrimaryHorizontal(int offset, boolean upstream) {
        int line = lineForOffset(layout, offset, upstream);
        if (line != layout.getLineForOffset(offset)) {
            return lineEndHorizontal(line);
        }
        return layout.getPrimaryHorizontal(offset);
    }

    /** As getPrimaryHorizontal, for the secondary (opposite-direction) caret. */
    public float getSecondaryHorizontal(int offset, boolean upstream) {
        int line = lineForOffset(layout, offset, upstream);
        if (line != layout.getLineForOffset(offset)) {
            return lineEndHorizontal(line);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /** Where a line's text ends: its right edge in a left-to-right paragraph, its left edge otherwise. */
    private float lineEndHorizontal(int line) {
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
    }

    /**
     * The line of an offset, choosing at a line break: upstream gives the line that ends
     * there, downstream the line that starts there (Compose's Layout.getLineForOffset(offset, upstream)).
     */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (lineStart == offset) {
            return upstream ? line - 1 : line;
        }
        return upstream ? line : line + 1;
    }

    /** ScreenEventHandler kind 3's names: the line count, a line's top and bottom. */
    public final int lineCount;

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
