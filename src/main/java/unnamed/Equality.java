package unnamed;

/**
 * Kotlin's Intrinsics equality as R8 merged it. Shared: anyone may append a member.
 */
public final class Equality {
    private Equality() {
    }

    /** Null-safe equality, as Kotlin's `==`. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
