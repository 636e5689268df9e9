package unnamed;

/**
 * A runCatching failure (kotlin.Result.Failure's first-commit copy under its shrunk name): holds
 * the caught exception; j33.a reads it back.
 */
public final class i33 {
    public final Throwable exception;

    public i33(Throwable exception) {
        this.exception = exception;
    }
}
