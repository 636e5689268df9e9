package unnamed;

/**
 * media3's TimestampAdjuster: offsets 90 kHz MPEG timestamps so that the first sample lands on
 * firstSampleTimestampUs.
 */
public final class TimestampAdjuster {
    public long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** 90 kHz presentation time to microseconds. */
    public static long ptsToUs(long pts) {
        return pts * 1000000L / 90000L;
    }

    /** Microseconds to 90 kHz presentation time. */
    public static long usToPts(long us) {
        return us * 90000L / 1000000L;
    }

    /** C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;
    /** 2^33: the 33-bit 90 kHz counter wraps here. */
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private long timestampOffsetUs = TIME_UNSET;
    private long lastUnadjustedTimestampUs = TIME_UNSET;

    /**
     * A 90 kHz MPEG-TS timestamp (PTS/PCR) to an adjusted time in microseconds: the 33-bit counter's
     * wrap-around is undone by taking the wrap closest to the last timestamp seen, then the sample
     * offset applies (TIME_UNSET stays unset).
     */
    public long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = usToPts(this.lastUnadjustedTimestampUs);
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(ptsToUs(pts90Khz));
    }

    /** A sample time in microseconds shifted so the first one lands on firstSampleTimestampUs. */
    public long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.timestampOffsetUs == TIME_UNSET) {
            this.timestampOffsetUs = this.firstSampleTimestampUs - timeUs;
        }
        this.lastUnadjustedTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }
}
