/*
 * Comparator that orders objects by a derived key: compare runs the key function on both sides and
 * gives the two keys to the wrapped comparator, so the key function runs twice per comparison.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedComparator extends ComparatorBase implements Serializable {
    public final ValueFunction keyFunction;
    public final ComparatorBase comparator;

    public KeyedComparator(ValueFunction keyFunction, ComparatorBase comparator) {
        super(0);
        this.keyFunction = keyFunction;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        ValueFunction function = this.keyFunction;
        Object leftKey = function.apply(left);
        Object rightKey = function.apply(right);
        return comparator.compare(leftKey, rightKey);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when it is the same object, or when both the key function and the wrapped
        // comparator are equal; hashCode combines the same two values, so equal instances hash
        // alike.
        if (o != this) {
            if (o instanceof KeyedComparator) {
                KeyedComparator other = (KeyedComparator)o;
                if (this.keyFunction.equals(other.keyFunction) && this.comparator.equals(other.comparator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyFunction, this.comparator});
    }

    @Override
    public final String toString() {
        // Example: a comparator printing as natural with a key function printing as len yields
        // natural.onResultOf(len).
        return this.comparator + ".onResultOf(" + this.keyFunction + ")";
    }
}
