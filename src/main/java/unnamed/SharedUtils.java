package unnamed;

/**
 * Static helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Kotlin's createFailure(exception): a failed kotlin.Result value for Continuation.resumeWith. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
