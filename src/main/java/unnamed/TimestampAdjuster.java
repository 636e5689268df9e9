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
}
