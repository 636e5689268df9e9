package unnamed;

/** A text field's value as the shrunk text-field code holds it (Compose's TextFieldValue): text `a` and packed selection `b`. */
public final class wt3 {
    public final gg a;
    public final long b;

    public wt3(gg text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
