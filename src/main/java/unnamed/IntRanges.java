package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * R8-merged static facade of Kotlin's RangesKt. Shared: anyone may append a member.
 */
public final class IntRanges {
    private IntRanges() {
    }

    /** from until to: the range [from, to). */
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** Kotlin's {@code from until to} under another R8 name: the indices from..to-1. */
    public static IntRange rangeOf(int from, int to) {
        return RangesKt.until(from, to);
    }
}
