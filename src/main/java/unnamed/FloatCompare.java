package unnamed;

/**
 * Comparisons of Dp values (floats), as Kotlin's Float.compareTo and Dp equality do them.
 */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
