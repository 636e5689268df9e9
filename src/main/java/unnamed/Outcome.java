package unnamed;

/**
 * kotlin.Result as the Java half boxes it: a value, or an {@link OutcomeFailure} standing for a
 * failure (the raw value is what runCatching-style code passes around).
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return this.value instanceof OutcomeFailure;
    }

    /** Result.exceptionOrNull on a raw value: the failure's exception, else null. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof OutcomeFailure ? ((OutcomeFailure) value).exception : null;
    }
}
