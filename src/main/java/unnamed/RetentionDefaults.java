package unnamed;

/** The default blur source retention: content is kept while the source is drawn. */
public final class RetentionDefaults {
    public static final SourceRetention DEFAULT = new SourceRetention("WhileDrawn");

    private RetentionDefaults() {
    }
}
