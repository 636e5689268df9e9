/*
 * A cursor over the inclusive range from first to last. current starts one below first, so the
 * first call to next moves it onto first, and checkBounds reports current values outside the range
 * through Logger4.fail.
 */
package unnamed;

public abstract class LongRangeIterator implements LongCursor {
    public final long first;
    public long current;
    public final long last;

    public LongRangeIterator(long j, long j2) {
        this.first = j;
        this.last = j2;
        this.current = j - 1;
    }

    public final void checkBounds() {
        long j = this.current;
        if (j < this.first || j > this.last) {
            Logger4.fail();
        }
    }

    @Override // unnamed.LongCursor
    public final boolean next() {
        long j = this.current + 1;
        this.current = j;
        // Once current passes last, next returns false, but each further call still increments
        // current.
        return j <= this.last;
    }
}
