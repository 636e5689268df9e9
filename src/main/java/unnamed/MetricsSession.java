/*
 * Pairs a tag with a LogSessionHolder that exists only on SDK 31 and newer, where
 * android.media.metrics.LogSessionId is available; getLogSessionId reads the holder's session
 * under the instance lock.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MetricsSession {

    public static final MetricsSession PRELOAD;
    public final String tag;
    public final LogSessionHolder holder;

    static {
        new MetricsSession("");
        PRELOAD = new MetricsSession("preload");
    }

    public MetricsSession(String tag) {
        this.tag = tag;
        this.holder = Build.VERSION.SDK_INT >= 31 ? new LogSessionHolder((byte)0) : null;
    }

    public final synchronized LogSessionId getLogSessionId() {
        LogSessionHolder holder = this.holder;
        return (LogSessionId) holder.session;
    }
}
