package unnamed;

/**
 * Static helpers on a packed text range (Compose's TextRange: start in the high, end in the low
 * 32 bits); they delegate to TextRange.
 */
public final class PackedRange {
    private PackedRange() {
    }

    /** The empty range at 0. */
    public static final long ZERO = TextRange.Zero;

    /** The mask of a packed range's low 32 bits (its end), as an int. */
    public static final int MASK = 0xFFFFFFFF;

    public static boolean isCollapsed(long range) {
        return TextRange.isCollapsed(range);
    }

    /** The smaller of start and end. */
    public static int min(long range) {
        return TextRange.getMin(range);
    }

    /** The larger of start and end. */
    public static int max(long range) {
        return TextRange.getMax(range);
    }

    public static int length(long range) {
        return TextRange.getLength(range);
    }

    /** The range is empty (collapsed: start == end). */
    public static boolean c(long range) {
        return TextRange.isCollapsed(range);
    }
}
