package unnamed;

/**
 * Static helpers that R8 merged from Kotlin's kotlin.Result. Shared: anyone may append a member.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Kotlin's Result.exceptionOrNull(): the exception of a failed result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        if (result instanceof FailureResult2) {
            return ((FailureResult2) result).exception;
        }
        if (result instanceof FailureResult) {
            return ((FailureResult) result).cause;
        }
        return null;
    }
}
