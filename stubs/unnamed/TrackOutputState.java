package unnamed;

/**
 * Stand-in for the ICY-metadata state of media3's ProgressiveMediaPeriod.ExtractingLoadable
 * (androidx.media3 can't be had): the period it loads for, the time it started loading from
 * (seekTimeUs), the metadata track's output, and whether metadata was written yet.
 */
public final class TrackOutputState {
    public final LoadingPeriod period;
    public final TrackOutput metadataOutput;
    public long seekTimeUs;
    public boolean metadataEmitted;

    public TrackOutputState(LoadingPeriod period, TrackOutput metadataOutput, long seekTimeUs) {
        this.period = period;
        this.metadataOutput = metadataOutput;
        this.seekTimeUs = seekTimeUs;
    }
}
