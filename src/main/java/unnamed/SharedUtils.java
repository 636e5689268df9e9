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

    /**
     * Guava's checkArgument(expression, template, value), arguments in R8's order: when false,
     * IllegalArgumentException with %s in the template replaced by the value.
     */
    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replaceFirst("%s", String.valueOf(value)));
        }
    }
}
