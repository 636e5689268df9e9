/*
 * Wraps one int so it compares, hashes and prints by value: two Bitmask objects are equal exactly
 * when their value fields match.
 */
package unnamed;

/**
 * Bitmask wrapper.
 */
public final class Bitmask {
    public final int value;

    public Bitmask(int value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (other instanceof Bitmask bitmask) {
            int otherVal = bitmask.value;
            if (this.value == otherVal) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return StringFormat.wrapInt(this.value, "Bitmask(value=", ")");
    }
}
