package unnamed;

import java.util.NoSuchElementException;

/**
 * Static throw helpers that R8 merged from several libraries (Kotlin's error(), first()).
 * Shared: anyone may append a member.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Kotlin's error(message): IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** NoSuchElementException with the message (Kotlin's "List is empty."). */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
