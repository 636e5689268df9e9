package unnamed;

/** Compose's error(message) for broken runtime state (shared facade): report throws IllegalStateException. */
public final class StateErrors {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    private StateErrors() {
    }
}
