package unnamed;

/**
 * Transform origins (Compose's TransformOrigin): pivot fractions of a size, packed as floats (x
 * high). CENTER is the middle. INIT_TOKEN is read to make sure the class is initialised.
 */
public final class TransformOrigins {
    public static final int INIT_TOKEN = 0;
    public static final long CENTER = LayerScope.CENTER;

    private TransformOrigins() {
    }

    /** Whether two packed origins are the same (TransformOrigin.equals-impl0). */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** "TransformOrigin(packedValue=...)", as Compose prints an origin. */
    public static String format(long origin) {
        return "TransformOrigin(packedValue=" + origin + ')';
    }
}
