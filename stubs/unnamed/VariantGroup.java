package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;

/**
 * Stand-in for a multivariant HLS playlist's group of variant playlists as the playlist tracker
 * holds it (androidx.media3 can't be had): the group's own URL and its variants' URLs by key.
 */
public final class VariantGroup {
    public final Uri url;
    public final LinkedHashMap<Object, Uri> variants = new LinkedHashMap<>();

    public VariantGroup(Uri url) {
        this.url = url;
    }

    public Uri uri() {
        return this.url;
    }
}
