package unnamed;

/**
 * Throwing helpers that R8 merged from the Compose runtime and UI (requirePrecondition,
 * runtimeCheck, composeRuntimeError). Each throws with the given message and never returns.
 * Shared: anyone may append a member.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A broken argument precondition: IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken argument precondition: IllegalArgumentException. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken runtime state: IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A broken runtime state: IllegalStateException. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
