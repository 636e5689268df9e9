package unnamed;

/**
 * media3's SeekMap: whether the media can seek, the seek points around a time, and the duration
 * (C.TIME_UNSET when unknown).
 */
public interface SeekableSource {
    boolean isSeekable();

    SeekPositions getSeekPoints(long timeUs);

    long getDurationUs();
}
