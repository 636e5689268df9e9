package unnamed;

/**
 * Hash-code steps of generated equals/hashCode pairs.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the value's hash to the accumulated hash and multiplies by the factor. */
    public static int accumulate(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
