package unnamed;

/** kotlin.Result.Failure under the name the Java half builds: a failed outcome's exception. */
public final class OutcomeFailure {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
