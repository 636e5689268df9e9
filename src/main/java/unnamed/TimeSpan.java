/*
 * Value holder for a start and an end time in milliseconds plus a boolean stored as inclusive.
 */
package unnamed;

public final class TimeSpan {
    public final long startMillis;
    public final long endMillis;
    public final boolean inclusive;

    public TimeSpan(long startMillis, long endMillis, boolean inclusive) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.inclusive = inclusive;
    }
}
