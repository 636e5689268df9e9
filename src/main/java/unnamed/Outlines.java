package unnamed;

/**
 * Outlined pieces of data-class hashCode and toString bodies (R8 merged them). Shared: anyone may
 * append a member.
 */
public final class Outlines {
    private Outlines() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding prefix, first, middle, second and suffix. */
    public static StringBuilder twoInts(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
