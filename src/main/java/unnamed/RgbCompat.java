package unnamed;

/**
 * R8's class-verification outline before android.graphics.ColorSpace.Rgb is built (API 26
 * classes): it only makes sure the platform class is loaded.
 */
public final class RgbCompat {
    private RgbCompat() {
    }

    public static void prepare() {
    }
}
