package unnamed;

/**
 * Kotlin's Result.exceptionOrNull for the Java half's runCatching values: the exception of an i33
 * (or of FailureResult2), else null.
 */
public final class j33 {
    public static Throwable a(Object result) {
        if (result instanceof i33) {
            return ((i33) result).exception;
        }
        if (result instanceof FailureResult2) {
            return ((FailureResult2) result).exception;
        }
        return null;
    }

    private j33() {
    }
}
