package unnamed;

/**
 * An R8-merged facade of static helpers; others append their members.
 */
public final class ListAccess {
    private ListAccess() {
    }

    /** Appends the two strings and returns the builder's text (an outlined toString tail). */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
