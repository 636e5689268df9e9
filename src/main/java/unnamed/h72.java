package unnamed;

import android.text.Layout;

/**
 * The laid-out paragraphs of a text (Compose's MultiParagraph) over an Android text layout:
 * `d(offset)` the line of an offset, `c(line, visibleEnd)` a line's end, `b(line)` its bottom,
 * `f` the line count, `g(position)` the offset nearest a packed (x, y) position.
 */
public final class h72 {
    public final Layout layout;
    public final int f;

    public h72(Layout layout) {
        this.layout = layout;
        this.f = layout.getLineCount();
    }

    public int d(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    public int c(int line, boolean visibleEnd) {
        return visibleEnd ? this.layout.getLineVisibleEnd(line) : this.layout.getLineEnd(line);
    }

    public float b(int line) {
        return this.layout.getLineBottom(line);
    }

    public int g(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        int line = this.layout.getLineForVertical((int) y);
        return this.layout.getOffsetForHorizontal(line, x);
    }
}
