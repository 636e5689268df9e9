package androidx.media3.common;

/**
 * Stand-in for media3's {@code androidx.media3.common.Player} (Google's repository can't be had
 * here): the part of the player interface that the app calls. The one implementation is the
 * renderer's stand-in {@code unnamed.zu0}; events go to {@code unnamed.Listener}.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void addListener(unnamed.Listener listener);

    void removeListener(unnamed.Listener listener);

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);
}
