/*
 * Value type for one run of text from start to end with its direction; equality, hashing and the
 * string form all use the same three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BidiRun)) {
            return false;
        } else {
            BidiRun bidiRun = (BidiRun)other;
            if (this.start != bidiRun.start) {
                return false;
            } else if (this.end != bidiRun.end) {
                return false;
            } else {
                return this.isRtl == bidiRun.isRtl;
            }
        }
    }

    public final int hashCode() {
        // The hash starts from start times 31, mixes in end through combineHash, then adds the
        // isRtl hash, so runs that are equal under equals hash alike.
        int result = Integer.hashCode(this.start) * 31;
        result = StringFormat.combineHash(this.end, result, 31);
        return Boolean.hashCode(this.isRtl) + result;
    }

    public final String toString() {
        return StringFormat.twoIntBuilder(this.start, this.end, "BidiRun(start=", ", end=", ", isRtl=").append(this.isRtl).append(")").toString();
    }
}
