package unnamed;

/**
 * Stand-in for media3's Metadata.Entry (androidx.media3 can't be had): the marker type of one
 * metadata entry of a media stream. No members are called.
 */
public interface Metadata {
}
