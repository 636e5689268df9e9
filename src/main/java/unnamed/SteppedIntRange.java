/*
 * Holds an arithmetic progression whose last is snapped back to the final value actually reached,
 * so iteration, emptiness, equality and hashing work from first, last and step alone.
 */
package unnamed;

/**
 * Kotlin's IntProgression: first, last (the last value actually reached) and step.
 */
public class SteppedIntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public SteppedIntRange(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Int.MIN_VALUE is refused because the negative branch of lastElement negates step.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /**
     * Floor modulo: the result is in [0, b) for positive b, e.g. mod(-7, 3) = 2.
     */
    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // For start 1, end 10, step 4: mod(10, 4) = 2 and mod(1, 4) = 1, so last = 10 - mod(1,
            // 4) = 9, the final value of 1, 5, 9.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new SteppedIntIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SteppedIntRange)) {
            return false;
        }
        SteppedIntRange o = (SteppedIntRange) other;
        // All empty progressions are equal whatever their bounds, so hashCode gives each the same
        // -1.
        return (isEmpty() && o.isEmpty()) || (this.first == o.first && this.last == o.last && this.step == o.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * this.first + this.last) + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step
                : this.first + " downTo " + this.last + " step " + (-this.step);
    }
}
