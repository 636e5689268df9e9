package unnamed;

import android.os.Looper;

/**
 * Stand-in for media3's DrmSessionManager (androidx.media3 can't be had): prepared with the
 * playback looper and player id; tells a format's crypto type (0 none) and acquires the DRM
 * session of a format (null when it needs none).
 */
public interface DrmProvider {
    void prepare(Looper looper, PlayerIdentity playerIdentity);

    int getCryptoType(FormatInfo format);

    ProviderHandle acquireSession(DrmEventSource eventSource, FormatInfo format);
}
