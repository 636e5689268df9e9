/*
 * Describes a progress range whose current value and step count are fixed at zero, so only the
 * ZeroRange varies. Equality, hashing and toString are all built from that range. ZERO_RANGE is a
 * shared instance over a fresh ZeroRange.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO_RANGE = new ProgressBarRangeInfo(new ZeroRange());
    public final ZeroRange range;

    public ProgressBarRangeInfo(ZeroRange zeroRange) {
        this.range = zeroRange;
        if (Float.isNaN(0.0f)) {
            ErrorLog.report("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressBarRangeInfo) {
                ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
                if (this.range.equals(progressBarRangeInfo.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (range hash + hash of 0.0f × 31) × 31, keeping the shape of a three-field
        // hash with current and steps at zero.
        return (this.range.hashCode() + (Float.hashCode(0.0f) * 31)) * 31;
    }

    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }
}
