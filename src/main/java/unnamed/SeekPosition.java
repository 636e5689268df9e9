/*
 * An immutable pair of a time in microseconds and a byte position, compared by value; START is the
 * zero point.
 */
package unnamed;

/**
 * media3's SeekPoint: a time in microseconds and the byte position where it starts.
 */
public final class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SeekPosition && ((SeekPosition) obj).timeUs == this.timeUs && ((SeekPosition) obj).position == this.position;
    }

    @Override
    public int hashCode() {
        // Both longs are truncated to int before mixing, so equal points always share a hash; for
        // example (1, 2) gives 33.
        return (int) this.timeUs * 31 + (int) this.position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
