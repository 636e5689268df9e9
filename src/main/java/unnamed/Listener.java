package unnamed;

/**
 * The player's event listener (media3's {@code Player.Listener}); every event defaults to doing
 * nothing, so a listener overrides only the events it needs. The player ({@code zu0}) tells its
 * listeners on the application thread.
 */
public interface Listener {
    /** The playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int playbackState) {
    }

    /** Whether the position advances (ready, play-when-ready and no error) changed. */
    default void onPlayingChanged(boolean isPlaying) {
    }

    /** The size of the video the player renders changed. */
    default void onVideoSizeChanged(i74 videoSize) {
    }

    /** The size of the surface the video goes to changed. */
    default void onSizeChanged(int width, int height) {
    }

    /** The first frame of a new item (or after a seek) was rendered. */
    default void onRenderedFirstFrame() {
    }

    /** The cues to show now (subtitles). */
    default void onCues(CueGroup cues) {
    }

    /** The player stopped on an error; the state goes to idle. */
    default void onPlayerError(PlayerError error) {
    }

    /** The tracks of the current item changed (zu0.getTrackList()). */
    default void onTracksChanged(java.util.List tracks) {
    }

    /** The timeline changed (media3's reason: 0 the items changed, 1 the source updated). */
    default void onTimelineChanged(Timeline timeline, int reason) {
    }
}
