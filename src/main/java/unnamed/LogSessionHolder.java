package unnamed;

import android.media.metrics.LogSessionId;

/**
 * media3's PlayerId.LogSessionIdApi31 (R8 gave it a kind byte): holds the player's metrics log
 * session id, LOG_SESSION_ID_NONE until a metrics session is set (API 31+).
 */
public final class LogSessionHolder {
    public final byte kind;
    public Object session;

    public LogSessionHolder(byte kind) {
        this.kind = kind;
        this.session = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
