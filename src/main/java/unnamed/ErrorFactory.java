package unnamed;

/** Kotlin's error(message): the exception it throws. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static IllegalStateException create(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }
}
