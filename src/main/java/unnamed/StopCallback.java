package unnamed;

/** Told when the player screen stops playing a title (PlaybackStopLogger reports "stop"). */
public interface StopCallback {
    void onStop();
}
