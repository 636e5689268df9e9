package unnamed;

import java.util.List;

/**
 * Compose's AnnotatedString: a text (`text`) with its style ranges (`spans`, null when it has
 * none; the ranges are kept and compared as they are given).
 */
public final class AnnotatedText {
    public final List spans;
    public final String text;

    public AnnotatedText(List spans, String text) {
        this.spans = spans;
        this.text = text;
    }

    public AnnotatedText(String text) {
        this(null, text);
    }

    public int length() {
        return this.text.length();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText that = (AnnotatedText) other;
        return this.text.equals(that.text) && (this.spans == null ? that.spans == null : this.spans.equals(that.spans));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + (this.spans != null ? this.spans.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
