package unnamed;

/**
 * Stand-in for the channel-count check media3's DefaultTrackSelector hands its audio track infos
 * (isAudioFormatWithinAudioChannelCountConstraints over the selector and its parameters;
 * androidx.media3 can't be had): with no spatializer here, a format passes when its channel count
 * is unknown or at most stereo.
 */
public final class nf0 {
    public final ag0 selector;
    public final SelectionParams parameters;

    public nf0(ag0 selector, SelectionParams parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }

    public boolean test(FormatInfo format) {
        return format.channelCount == FormatInfo.NO_VALUE || format.channelCount <= 2;
    }
}
