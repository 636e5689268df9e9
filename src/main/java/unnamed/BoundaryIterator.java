package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * Word boundaries of a text (java.text.BreakIterator word instance): the boundary before or after
 * an offset, -1 when there is none.
 */
public final class BoundaryIterator {
    public final BreakIterator iterator;

    public BoundaryIterator(CharSequence text, Locale locale) {
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }

    public final int preceding(int offset) {
        int result = this.iterator.preceding(offset);
        return result == BreakIterator.DONE ? -1 : result;
    }

    public final int following(int offset) {
        int result = this.iterator.following(offset);
        return result == BreakIterator.DONE ? -1 : result;
    }
}
