package unnamed;

/** A graphics layer's default transform origin: TransformOrigin.Center. */
public final class LayerDefaults {
    public static final long ORIGIN = TransformOrigins.CENTER;

    private LayerDefaults() {
    }
}
