package unnamed;

/** The default blur source selection: every layer of the source. */
public final class SelectionDefaults {
    public static final SourceSelection DEFAULT = new SourceSelection("All");

    private SelectionDefaults() {
    }
}
