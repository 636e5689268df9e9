package unnamed;

/**
 * Equality of packed inline values (Color.equals-impl0, TextUnit.equals-impl0): two packed longs
 * are the same value when their bits are equal. The callers use it under several names.
 */
public final class ColorComparisons {
    private ColorComparisons() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
