package unnamed;

import android.text.Layout;
import java.text.BreakIterator;

/**
 * A text's layout result (Compose's TextLayoutResult) as the text field's cursor moves read it:
 * the paragraphs `b`, the size `c`, the cursor rectangle `c(offset)`, a line's left `e` and right `f`, a line's
 * start `g`, the paragraph direction at an offset `h`, and the word around an offset `j` (packed
 * TextRange).
 */
public final class mu3 {
    public final h72 b;
    /** The size the text was laid out in, packed ints (width high). */
    public final long c;

    public mu3(h72 paragraphs) {
        this(paragraphs, ((long) paragraphs.layout.getWidth() << 32) | (paragraphs.layout.getHeight() & 0xFFFFFFFFL));
    }

    public mu3(h72 paragraphs, long size) {
        this.b = paragraphs;
        this.c = size;
    }

    /** Whether the text reaches past its size (hasVisualOverflow). */
    public boolean d() {
        Layout layout = this.b.layout;
        return layout.getWidth() > (int) (this.c >> 32) || layout.getHeight() > (int) this.c;
    }

    /** The outline of the text between two offsets (getPathForRange). */
    public android.graphics.Path i(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        this.b.layout.getSelectionPath(start, end, path);
        return path;
    }

    public tz2 c(int offset) {
        Layout layout = this.b.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new tz2(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    public float e(int line) {
        return this.b.layout.getLineLeft(line);
    }

    public float f(int line) {
        return this.b.layout.getLineRight(line);
    }

    public int g(int line) {
        return this.b.layout.getLineStart(line);
    }

    public v23 h(int offset) {
        Layout layout = this.b.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? v23.Rtl : v23.Ltr;
    }

    public long j(int offset) {
        String text = this.b.layout.getText().toString();
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start = words.isBoundary(offset) ? offset : words.preceding(offset);
        int end = words.following(offset);
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return TextRange.pack(start, end);
    }
}
