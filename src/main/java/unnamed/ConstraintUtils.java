/*
 * Validates four size bounds and packs them into the 64-bit layout that Constraints decodes; every
 * builder here ends in createRange. The private bits step stores each maximum plus one, so a
 * stored 0 can mean unbounded. The mask forms swap in defaults and then pack. The remaining
 * methods unpack bounds to clamp a single size, or to clamp one constraints value into another.
 */
package unnamed;

/**
 * Builds and applies packed Constraints. In the forms that end with a mask, bit n set leaves
 * argument n at its default: 0 for the minimums, Integer.MAX_VALUE (unbounded) for the maximums.
 */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    /** Constraints of the four bounds; a maximum of Integer.MAX_VALUE is unbounded. */
    public static long createRange(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Negative minimums are checked first, so createRange(-1, 5, 0, 5) fails with the "must be
        // >= 0" message rather than the ordering one.
        if (minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        }
        // An unbounded maximum is Integer.MAX_VALUE, so it always passes this ordering check.
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ") and maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
        }
        // Worked example: createRange(10, 100, 0, INFINITY) packs 10, then 101 shifted by 16, then
        // 0 shifted by 32, then 0 shifted by 48, which gives 10 | (101 << 16).
        return bits(minWidth, false) | (bits(maxWidth, true) << 16) | (bits(minHeight, false) << 32) | (bits(maxHeight, true) << 48);
    }

    private static long bits(int size, boolean isMax) {
        // INFINITY is caught before the +1, so MAX_VALUE + 1 never overflows, and a stored 0
        // decodes back to INFINITY.
        if (isMax && size == Constraints.INFINITY) {
            return 0L;
        }
        int stored = isMax ? size + 1 : size;
        // Stored values are capped at 65535, so a finite maximum can be at most 65534 and a
        // minimum at most 65535; any larger size throws.
        if (stored > 0xffff) {
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
        return stored;
    }

    public static long constrain(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return createRange(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long clamp(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return createRange(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // For example, mask 10 (bits 1 and 3) makes both maximums unbounded and keeps the given
        // minimums.
        return createRange((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Constraints.INFINITY : maxHeight);
    }

    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** The width brought within the constraints' width bounds. */
    public static int constrainWidth(int width, long constraints) {
        // For example, width 500 with bounds 0..300 gives 300, and width -5 gives 0.
        return Math.max(Constraints.getMinWidth(constraints), Math.min(width, Constraints.getMaxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Constraints.getMinHeight(constraints), Math.min(height, Constraints.getMaxHeight(constraints)));
    }

    /** other's bounds brought within outer's (Compose's outer.constrain(other)). */
    public static long constrainWithin(long outer, long other) {
        int minWidth = Constraints.getMinWidth(outer);
        int maxWidth = Constraints.getMaxWidth(outer);
        int minHeight = Constraints.getMinHeight(outer);
        int maxHeight = Constraints.getMaxHeight(outer);
        // Each bound of other is clamped into outer's range on the same axis, which keeps the
        // order, so createRange accepts the result; outer width 100..200 with other 0..500 gives
        // 100..200.
        return createRange(clampInt(Constraints.getMinWidth(other), minWidth, maxWidth), clampInt(Constraints.getMaxWidth(other), minWidth, maxWidth),
                clampInt(Constraints.getMinHeight(other), minHeight, maxHeight), clampInt(Constraints.getMaxHeight(other), minHeight, maxHeight));
    }

    private static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
