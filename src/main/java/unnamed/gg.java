package unnamed;

/** An annotated string as the shrunk text-field code holds it (Compose's AnnotatedString): `l` and `text` are its plain text. */
public final class gg {
    public final String l;
    public final String text;

    public gg(String text) {
        this.l = text;
        this.text = text;
    }

    @Override
    public String toString() {
        return this.l;
    }
}
