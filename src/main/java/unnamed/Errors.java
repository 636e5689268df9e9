package unnamed;

/**
 * R8-merged throw helpers. Shared: append a member with one small insert.
 */
public final class Errors {
    private Errors() {
    }

    /** A failed state check (Compose's throwIllegalStateException). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
