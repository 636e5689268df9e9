package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Kotlin's lines iterator (lineSequence): the lines of a text split at "\r\n", "\n" or "\r", without
 * the breaks; a text ending in a break gives a last empty line.
 */
public final class LineIterator implements Iterator<String> {
    private final CharSequence text;
    private int next;
    private boolean done;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int start = next;
        int length = text.length();
        for (int i = start; i < length; i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                next = c == '\r' && i + 1 < length && text.charAt(i + 1) == '\n' ? i + 2 : i + 1;
                return text.subSequence(start, i).toString();
            }
        }
        done = true;
        return text.subSequence(start, length).toString();
    }
}
