package unnamed;

import android.net.Uri;

/**
 * Stand-in for media3's HlsPlaylistTracker.PlaylistEventListener (androidx.media3 can't be had):
 * {@code a()} onPlaylistChanged, {@code c(url, errorInfo, forceRetry)} onPlaylistError (true when
 * the failing playlist was excluded for a while).
 */
public interface nb1 {
    void a();

    boolean c(Uri uri, ErrorInfo errorInfo, boolean retry);
}
