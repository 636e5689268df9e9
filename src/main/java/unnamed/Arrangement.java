package unnamed;

/** Arrangement's constants under the name MovingIndicator reads: START = Arrangement.Start. */
public final class Arrangement {
    private Arrangement() {
    }

    public static final LinearArrangement START = Arrangements.START;
}
