package unnamed;

import android.media.metrics.LogSessionId;

/**
 * Stand-in for media3's PlayerId.LogSessionIdApi31 (androidx.media3 can't be had): the player's
 * log session id, set once.
 */
public final class LogSessionIdHolder {
    public LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;

    public void setLogSessionId(LogSessionId logSessionId) {
        ComposerUtils.checkState(this.logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
        this.logSessionId = logSessionId;
    }
}
