package unnamed;

/**
 * Helpers of a packed size: the float bits of the width in the high 32 bits and of the height in
 * the low 32 bits; 0x7fc000007fc00000 (two NaNs) is the unspecified size.
 */
public final class PackedSizes {
    public static final long UNSPECIFIED = 9205357640488583168L;

    private PackedSizes() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    /** True when either side is zero or less; an unspecified size fails. */
    public static boolean isEmpty(long size) {
        if (size == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        return width(size) <= 0.0f || height(size) <= 0.0f;
    }

    /** The smaller of width and height, absolute. */
    public static float c(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static String format(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + width(size) + ", " + height(size) + ")";
    }
}
