/*
 * Holds one mutable int count with value equality: two counters are equal when their counts match,
 * and hashCode and toString derive from that count.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return StringFormat.wrapInt(this.count, "DeltaCounter(count=", ")");
    }
}
