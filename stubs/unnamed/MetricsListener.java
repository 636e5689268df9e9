package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;

/**
 * Stand-in for media3's MediaMetricsListener (androidx.media3 can't be had): an analytics listener
 * over one platform playback-metrics session (API 31). It reports nothing here; its session's id
 * is the player's log session id.
 */
public final class MetricsListener {
    public final Context context;
    public final PlaybackSession playbackSession;

    private MetricsListener(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
    }

    /** A listener over a new playback session, or null when the device has no metrics service. */
    public static MetricsListener create(Context context) {
        MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        return manager == null ? null : new MetricsListener(context, manager.createPlaybackSession());
    }

    public LogSessionId getLogSessionId() {
        return this.playbackSession.getSessionId();
    }
}
