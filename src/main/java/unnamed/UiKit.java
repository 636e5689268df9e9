package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Compose helpers under a facade name (shared: append): set = Updater.set (tj1.F), commitKeyHash =
 * the node's per-composition check after the key hash (tj1.A), sp/em = packed TextUnits,
 * asyncImage = Coil's AsyncImage (AsyncImage.asyncImage).
 */
public final class UiKit {
    public static void set(Function2 setter, Composer composer, Object value) {
        tj1.F(setter, composer, value);
    }

    public static void commitKeyHash(Composer composer) {
        tj1.A(composer);
    }

    /** Int.sp. */
    public static long sp(int value) {
        return tj1.r(value);
    }

    /** Double.em. */
    public static long em(double value) {
        return TextUnitKt.pack((float) value, 2L << 32);
    }

    public static void asyncImage(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale,
                                  Composer composer, int changed, int defaults) {
        AsyncImage.asyncImage(model, contentDescription, modifier, alignment, contentScale, composer, changed, defaults);
    }

    private UiKit() {
    }
}
