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
}
