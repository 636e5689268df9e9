package unnamed;

/** Equality of packed long values (Compose's value classes' equals-impl0: the same bits). */
public final class LongValues {
    private LongValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
