package unnamed;

/**
 * R8-merged precondition helpers. Shared: append a member with one small insert.
 */
public final class Checks {
    private Checks() {
    }

    /** A failed precondition of Compose UI (throwIllegalStateException). */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed requirement (throwIllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Null-safe equality (Kotlin's Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's Intrinsics.compare(int, int) (a char compares by its code). */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Kotlin's lateinit read before the property was set (Intrinsics.throwUninitializedPropertyAccessException). */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A `when` over an enum met a value it does not name (Kotlin's NoWhenBranchMatchedException). */
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
