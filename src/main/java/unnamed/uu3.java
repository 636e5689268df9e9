package unnamed;

/**
 * The obfuscated name of TextRange's static helpers (packed ranges), as SelectionCursor,
 * LambdaAction and TextClassificationResult call them.
 */
public final class uu3 {
    /** The empty range at 0. */
    public static final long c = TextRange.Zero;

    private uu3() {
    }

    public static boolean b(long a, long b) {
        return TextRange.equals(a, b);
    }

    public static boolean c(long range) {
        return TextRange.isCollapsed(range);
    }

    public static int e(long range) {
        return TextRange.getMax(range);
    }

    public static int f(long range) {
        return TextRange.getMin(range);
    }

    public static String h(long range) {
        return TextRange.toString(range);
    }
}
