package unnamed;

/**
 * The checked exception that ThrowingRunnable.run declares.
 */
public class il extends Exception {
    public il() {
    }

    public il(String message) {
        super(message);
    }
}
