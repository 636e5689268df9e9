package unnamed;

/**
 * Float equality as Kotlin's boxed (value-class) equality sees it: Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0. Shared facade: anyone may append a member (one small insert).
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Equality of two Dp-like floats (LayoutKey's edges). */
    public static boolean equalFloats(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** The same equality under the name PaddingElement uses. */
    public static boolean equalsWithNaN(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
