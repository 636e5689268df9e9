package unnamed;

/**
 * Helpers of Dp values (plain floats): equality, ordering and text. NaN is the unspecified Dp.
 */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean dpEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equal(float a, float b) {
        return dpEquals(a, b);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String dpToString(float dp) {
        if (Float.isNaN(dp)) {
            return "Dp.Unspecified";
        }
        return dp + ".dp";
    }

    public static String format(float dp) {
        return dpToString(dp);
    }
}
