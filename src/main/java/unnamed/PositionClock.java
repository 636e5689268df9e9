package unnamed;

/**
 * media3's MediaClock: a playback position in microseconds and the parameters it advances by.
 */
public interface PositionClock {
    long getPositionUs();

    r93 getPlaybackParameters();

    void setPlaybackParameters(r93 playbackParameters);
}
