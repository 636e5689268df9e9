/*
 * Logs a "stop" event for the held media item and episode, with the player position in seconds,
 * unless reporting is turned off.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackStopLogger implements StopCallback {
    public final boolean $isReportingDisabled;
    public final ExoPlayer $player;
    public final MediaItem $videoInfo;
    public final Episode $sessionInfo;

    public PlaybackStopLogger(boolean z, ExoPlayer exoPlayer, MediaItem videoInfo, Episode episode) {
        this.$isReportingDisabled = z;
        this.$player = exoPlayer;
        this.$videoInfo = videoInfo;
        this.$sessionInfo = episode;
    }

    @Override
    public final void onStop() {
        ExoPlayer exoPlayer;
        // Logging is also skipped when the player's o() value is zero or negative.
        if (this.$isReportingDisabled || ((zu0) (exoPlayer = this.$player)).o() <= 0L) {
            return;
        }
        ProfileRegistry.logEvent("stop", this.$videoInfo, this.$sessionInfo, PlayerHelper.getPositionSeconds(exoPlayer), ReportType.EVENT);
    }
}
