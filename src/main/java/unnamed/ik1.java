package unnamed;

import kotlin.ranges.IntRange;

/**
 * R8-merged facade of Kotlin's range helpers (RangesKt): anyone may append a member with one small
 * insert.
 */
public abstract class ik1 {
    /** until: from start up to end, end excluded. */
    public static IntRange J(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** Kotlin's Int.coerceIn(minimum, maximum). */
    public static int g(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Float.coerceIn(minimum, maximum). */
    public static float f(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : (value > maximum ? maximum : value);
    }
}
