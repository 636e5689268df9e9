package unnamed;

import java.util.Objects;

/**
 * A text field's transformed text (Compose's TransformedText): the text as shown (after a visual
 * transformation such as a password mask) and the mapping between its offsets and the
 * original's.
 */
public final class Alignment3 {
    public final AnnotatedText text;
    public final IndexMapper offsetMapping;

    public Alignment3(AnnotatedText text, IndexMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alignment3)) {
            return false;
        }
        Alignment3 that = (Alignment3) other;
        return Objects.equals(this.text, that.text) && Objects.equals(this.offsetMapping, that.offsetMapping);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.text) * 31 + Objects.hashCode(this.offsetMapping);
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
