package unnamed;

/** Which layers of a blur source a blurred area samples; only the default (all) is used. */
public final class SourceSelection {
    public final String name;

    public SourceSelection(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
