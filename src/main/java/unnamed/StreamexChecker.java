package unnamed;

/**
 * The Streamex stream source (StreamSourceResolver's "Streamex" server): `INSTANCE` holds its
 * per-lookup outcome flags (FailureFlag), as the other sources keep theirs. Its lookup itself is
 * the providers' to add here.
 */
public final class StreamexChecker {
    public static final FailureFlag INSTANCE = new FailureFlag();

    private StreamexChecker() {
    }
}
