package unnamed;

/**
 * Stand-in for media3's DefaultTrackSelector.AudioTrackInfo (androidx.media3 can't be had): one
 * audio track of a group as a selection candidate: its format, whether the renderer handles it
 * (format support 4, FORMAT_HANDLED) and whether it passes the channel-count check.
 */
public final class rf0 {
    public final int rendererIndex;
    public final TrackGroupInfo trackGroup;
    public final int trackIndex;
    public final FormatInfo format;
    public final SelectionParams parameters;
    public final boolean isWithinRendererCapabilities;
    public final boolean hardwareAccelerationSupported;
    public final boolean isWithinChannelConstraints;
    public final int adaptationSetOffset;

    public rf0(int rendererIndex, TrackGroupInfo trackGroup, int trackIndex, SelectionParams parameters, int formatSupport,
               boolean hardwareAccelerationSupported, nf0 channelCheck, int adaptationSetOffset) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
        this.hardwareAccelerationSupported = hardwareAccelerationSupported;
        this.isWithinChannelConstraints = channelCheck.test(this.format);
        this.adaptationSetOffset = adaptationSetOffset;
    }
}
