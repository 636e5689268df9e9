package unnamed;

/**
 * A source of a long value that is read anew on every call (nothing is cached).
 */
public interface ValueSource {
    long read();
}
