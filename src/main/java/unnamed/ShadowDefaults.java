/*
 * One constant, the default shadow colour, packed as a long.
 */
package unnamed;

/** Compose's DefaultShadowColor: black. */
public final class ShadowDefaults {
    public static final long COLOR = PackedColor.BLACK;

    private ShadowDefaults() {
    }
}
