package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for the HLS playlist tracker's active fallback location group (androidx.media3 can't be
 * had): whether it is in use, and until when it is excluded after a failure.
 */
public final class FallbackGroup {
    public boolean active;
    public long excludeUntilMs;

    public boolean exclude(long exclusionMs) {
        this.excludeUntilMs = SystemClock.elapsedRealtime() + exclusionMs;
        return true;
    }
}
