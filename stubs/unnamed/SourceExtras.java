package unnamed;

/**
 * Stand-in for media3's MediaItem.ClippingProperties (androidx.media3 can't be had), built from a
 * clipping builder (TimestampHolder): the clip starts at 0 and ends at the builder's end
 * (C.TIME_END_OF_SOURCE, Long.MIN_VALUE: the end of the media).
 */
public final class SourceExtras {
    public final long startPositionUs;
    public final long endPositionUs;

    public SourceExtras(TimestampHolder builder) {
        this.startPositionUs = 0L;
        this.endPositionUs = builder.lastTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SourceExtras && ((SourceExtras) obj).startPositionUs == this.startPositionUs
                && ((SourceExtras) obj).endPositionUs == this.endPositionUs;
    }

    @Override
    public int hashCode() {
        return 31 * (int) (this.startPositionUs ^ (this.startPositionUs >>> 32)) + (int) (this.endPositionUs ^ (this.endPositionUs >>> 32));
    }
}
