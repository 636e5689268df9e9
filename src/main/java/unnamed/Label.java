package unnamed;

/** A transition's debug label ("<label> source" / "<label> target" of a {@link TransitionState}). */
public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
