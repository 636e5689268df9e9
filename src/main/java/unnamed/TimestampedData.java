/*
 * Pairs bytes with a timestamp; ordering compares timestamps only, ignoring the data.
 */
package unnamed;

public final class TimestampedData implements Comparable {
    public final long timeUs;
    public final byte[] data;

    public TimestampedData(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }

    @Override
    public int compareTo(Object o) {
        return Long.compare(this.timeUs, ((TimestampedData) o).timeUs);
    }
}
