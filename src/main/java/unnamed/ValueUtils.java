package unnamed;

/**
 * Steps of generated hashCode and toString methods of float value classes.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** Adds the float's hash to the accumulated hash and multiplies by the factor. */
    public static int hashScaled(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Starts a toString: prefix, first value, separator, second value, next separator. */
    public static StringBuilder startString(String prefix, float first, String separator, float second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
        return builder;
    }
}
