package unnamed;

/**
 * Stand-in for media3's MediaSource.MediaSourceCaller (androidx.media3 can't be had): told when a
 * source's timeline is known or changes.
 */
public interface PlayerListener {
    void onEvent(EventTime eventTime, Timeline event);
}
