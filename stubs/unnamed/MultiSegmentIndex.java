package unnamed;

/**
 * Stand-in for a media3 seek map over several streams of one file (androidx.media3 can't be had):
 * the streams' own seek maps; TimeRangeSeekMap (type 0) seeks to the stream whose point comes
 * first.
 */
public final class MultiSegmentIndex {
    public final SeekableSource[] segments;

    public MultiSegmentIndex(SeekableSource[] segments) {
        this.segments = segments;
    }
}
