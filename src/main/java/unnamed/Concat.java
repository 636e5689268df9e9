package unnamed;

/** Outlined string concatenation of toString bodies. Shared: anyone may append a member. */
public final class Concat {
    private Concat() {
    }

    /** The builder's content after appending value and suffix. */
    public static String join(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
