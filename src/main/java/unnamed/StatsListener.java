package unnamed;

import android.os.SystemClock;

/**
 * The player listener that keeps the playback stats (stats[0]) in step with the player
 * (DispatchingFunction kind 13, registered on the player for as long as its effect lives): watch
 * time while playing, stalls while buffering, and the video height (credited watch time first, as
 * PlaybackListener does), which it also shows in the height state. The timestamp state is held for
 * the effect's owner.
 */
public final class StatsListener implements Listener {
    public final PlaybackStats[] stats;
    public final ChipState height;
    public final TimestampState timestamp;

    public StatsListener(PlaybackStats[] stats, ChipState height, TimestampState timestamp) {
        this.stats = stats;
        this.height = height;
        this.timestamp = timestamp;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlaybackStats stats = this.stats[0];
        if (playbackState == 3 && stats.playStartMs == 0) {
            stats.playStartMs = SystemClock.elapsedRealtime();
        }
        stats.updateStall(playbackState == 2, true);
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        this.stats[0].updateWatchState(isPlaying);
    }

    @Override
    public final void onVideoSizeChanged(i74 videoSize) {
        PlaybackStats stats = this.stats[0];
        int h = videoSize.b;
        if (h > 0 && h != stats.currentHeight) {
            long now = SystemClock.elapsedRealtime();
            if (stats.watchStartMs > 0) {
                stats.addWatchedTime(now - stats.watchStartMs);
                stats.watchStartMs = now;
            }
            stats.currentHeight = h;
        }
        this.height.set(h);
    }
}
