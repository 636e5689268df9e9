package unnamed;

/**
 * A text field's value (Compose's TextFieldValue): the text (`span`, an annotated string whose
 * `text` is the plain string), the selection (`selection` = `b`, a packed TextRange: start high
 * 32 bits, end low) and the composing range of the IME (packed, or null when nothing is being
 * composed). The selection is kept within the text.
 */
public final class HitTarget {
    public final AnnotatedText span;
    public final long selection;
    public final long b;
    public final Long composition;

    public HitTarget(AnnotatedText span, long selection, Long composition) {
        this.span = span;
        int length = span.text.length();
        this.selection = TextRange.pack(coerce(TextRange.getStart(selection), length), coerce(TextRange.getEnd(selection), length));
        this.b = this.selection;
        this.composition = composition == null ? null
                : TextRange.pack(coerce(TextRange.getStart(composition), length), coerce(TextRange.getEnd(composition), length));
    }

    public HitTarget(String text, long selection) {
        this(new AnnotatedText(text), selection, null);
    }

    private static int coerce(int offset, int length) {
        return Math.max(0, Math.min(offset, length));
    }

    public String getText() {
        return this.span.text;
    }

    /**
     * TextFieldValue.copy with defaults: mask bit 1 keeps the text, bit 2 the selection, bit 4 the
     * composition of `value`.
     */
    public static HitTarget copy(HitTarget value, AnnotatedText span, long selection, int mask) {
        if ((mask & 1) != 0) {
            span = value.span;
        }
        if ((mask & 2) != 0) {
            selection = value.selection;
        }
        Long composition = (mask & 4) != 0 ? value.composition : null;
        return new HitTarget(span, selection, composition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HitTarget)) {
            return false;
        }
        HitTarget that = (HitTarget) other;
        return this.selection == that.selection && this.span.text.equals(that.span.text)
                && (this.composition == null ? that.composition == null : this.composition.equals(that.composition));
    }

    @Override
    public int hashCode() {
        int result = this.span.text.hashCode();
        result = result * 31 + Long.hashCode(this.selection);
        return result * 31 + (this.composition != null ? this.composition.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + this.span.text + "', selection=" + TextRange.toString(this.selection)
                + ", composition=" + (this.composition == null ? "null" : TextRange.toString(this.composition)) + ")";
    }
}
