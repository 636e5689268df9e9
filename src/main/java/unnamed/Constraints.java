package unnamed;

/**
 * Layout constraints packed in a long: 16 bits each for the minimum width (bits 0..15), the
 * maximum width + 1 (16..31), the minimum height (32..47) and the maximum height + 1 (48..63). A
 * stored maximum of 0 is Integer.MAX_VALUE, the unbounded "infinity". Build them with
 * ConstraintUtils.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    private Constraints() {
    }

    public static int getMinWidth(long constraints) {
        return (int) (constraints & 0xffffL);
    }

    public static int getMaxWidth(long constraints) {
        int stored = (int) ((constraints >>> 16) & 0xffffL);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int getMinHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xffffL);
    }

    public static int getMaxHeight(long constraints) {
        int stored = (int) ((constraints >>> 48) & 0xffffL);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minWidth(long constraints) {
        return getMinWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return getMaxWidth(constraints);
    }

    public static int maxWidthOf(long constraints) {
        return getMaxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return getMinHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return getMaxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return getMaxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return getMaxHeight(constraints) != INFINITY;
    }

    public static boolean hasFixedWidth(long constraints) {
        return getMinWidth(constraints) == getMaxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return getMinHeight(constraints) == getMaxHeight(constraints);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /**
     * A copy with some bounds replaced; the mask marks the arguments kept from the original: bit 0
     * min width, bit 1 max width, bit 2 min height, bit 3 max height.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintUtils.createRange((mask & 1) != 0 ? getMinWidth(constraints) : minWidth,
                (mask & 2) != 0 ? getMaxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? getMinHeight(constraints) : minHeight,
                (mask & 8) != 0 ? getMaxHeight(constraints) : maxHeight);
    }

    public static String asString(long constraints) {
        int maxWidth = getMaxWidth(constraints);
        int maxHeight = getMaxHeight(constraints);
        return "Constraints(minWidth = " + getMinWidth(constraints) + ", maxWidth = " + (maxWidth == INFINITY ? "Infinity" : String.valueOf(maxWidth))
                + ", minHeight = " + getMinHeight(constraints) + ", maxHeight = " + (maxHeight == INFINITY ? "Infinity" : String.valueOf(maxHeight)) + ")";
    }
}
