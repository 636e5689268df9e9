package unnamed;

/**
 * Stand-in for media3's FlacStreamMetadata as its seek-table seek map reads it (androidx.media3
 * can't be had): the sample rate (timescale), the total sample count (segmentCount, 0 when
 * unknown) and the seek table (data: the sample numbers of the seek points and their byte offsets
 * from the first frame).
 */
public final class TimeIndex {
    public final long timescale;
    public final long segmentCount;
    public final SeekTable data;

    public TimeIndex(long timescale, long segmentCount, SeekTable data) {
        this.timescale = timescale;
        this.segmentCount = segmentCount;
        this.data = data;
    }

    /** The stream's duration (totalSamples / sampleRate), C.TIME_UNSET when the total is unknown. */
    public final long getDurationUs() {
        return this.segmentCount == 0L ? -9223372036854775807L : this.segmentCount * 1000000L / this.timescale;
    }

    /** FlacStreamMetadata.SeekTable: the seek points' sample numbers (ascending) and offsets. */
    public static final class SeekTable {
        public final long[] timesUs;
        public final long[] positions;

        public SeekTable(long[] timesUs, long[] positions) {
            this.timesUs = timesUs;
            this.positions = positions;
        }
    }
}
