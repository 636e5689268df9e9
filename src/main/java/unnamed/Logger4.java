package unnamed;

import java.util.NoSuchElementException;

/**
 * Static throw helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class Logger4 {
    private Logger4() {
    }

    /** An iterator read past its end. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    /** Kotlin's require failure: IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message): IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require failure: IllegalArgumentException with the message (e.g. "Failed requirement."). */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }
}
