package unnamed;

/**
 * The configuration of the audio track set up for a media item (media3 AudioSink.AudioTrackConfig):
 * {@code media} is its encoding (android.media.AudioFormat.ENCODING_*).
 */
public final class MediaItem2 {
    public final int media;

    public MediaItem2(int media) {
        this.media = media;
    }
}
