/*
 * All operations except the wrapper's overrides are static and work on the raw long, so a range
 * can be passed around as a primitive; the instance form only wraps that long, and its equality
 * and hash agree because equal ranges always have equal packed values.
 */
package unnamed;

/**
 * A range in a text: start and end packed into one long (start in the high 32 bits, end in the
 * low 32 bits). The end may come before the start (a reversed selection).
 */
public final class TextRange {
    public static final long Zero = pack(0, 0);

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int start, int end) {
        // Masking the end to 32 bits stops a negative end's sign extension from overwriting the
        // start bits; for example pack(2, 5) gives 0x0000000200000005.
        return (((long) start) << 32) | (((long) end) & 4294967295L);
    }

    public static int getStart(long range) {
        // The arithmetic shift keeps the sign, so a negative start comes back unchanged.
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        // Casting the low 32 bits back to int restores a negative end's sign.
        return (int) (range & 4294967295L);
    }

    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean isReversed(long range) {
        return getStart(range) > getEnd(range);
    }

    public static int getLength(long range) {
        // Direction does not matter: pack(7, 3) has length 4, the same as pack(3, 7).
        return getMax(range) - getMin(range);
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String toString(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return toString(this.packedValue);
    }
}
