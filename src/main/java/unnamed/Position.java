/*
 * Wraps an int and compares and hashes by it; the hash is the int itself, so Position(7) hashes to
 * 7.
 */
package unnamed;

public final class Position {
    public final int value;

    public Position(int value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof Position)) {
            return false;
        }
        return value == ((Position) other).value;
    }

    public final int hashCode() {
        return value;
    }
}
