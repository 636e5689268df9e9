/*
 * Throws IllegalArgumentException, with no message, when the given condition is false.
 */
package unnamed;

/** media3's Assertions. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
