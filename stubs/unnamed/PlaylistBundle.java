package unnamed;

import android.net.Uri;
import android.os.SystemClock;

/**
 * Stand-in for media3's DefaultHlsPlaylistTracker.MediaPlaylistBundle (androidx.media3 can't be
 * had): one media playlist of a variant group, and until when it is excluded after a failure.
 */
public final class PlaylistBundle {
    public final Uri url;
    public final VariantGroup group;
    public long excludeUntilMs;

    public PlaylistBundle(Uri url, VariantGroup group) {
        this.url = url;
        this.group = group;
    }

    /** Excludes the playlist at uri for exclusionMs from now; true when it is this bundle's. */
    public boolean exclude(Uri uri, long exclusionMs, Object unused) {
        if (!this.url.equals(uri)) {
            return false;
        }
        this.excludeUntilMs = SystemClock.elapsedRealtime() + exclusionMs;
        return true;
    }
}
