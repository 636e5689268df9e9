/*
 * Wraps a single value and compares and hashes by it. equals and hashCode call methods on value,
 * so it must be non-null.
 */
package unnamed;

public final class ValueBox {
    public static final ValueBoxCompanion DEFAULT = new ValueBoxCompanion();
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ValueBox) {
            return this.value.equals(((ValueBox) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A Closed value prints as itself; anything else prints as Value(...).
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
