package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's DefaultHlsPlaylistTracker as its playlist listeners read it
 * (androidx.media3 can't be had; the player stand-in {@link zu0} reads playlists itself): its
 * listeners, a bundle per media playlist URL, the primary playlist's snapshot (null until one
 * loaded), the active fallback group and the variant groups (an ImmutableList).
 */
public final class PlaylistTracker {
    public final CopyOnWriteArrayList<nb1> listeners = new CopyOnWriteArrayList<>();
    public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
    public Object snapshot;
    public FallbackGroup fallback;
    public PreferenceList groups = PreferenceList.EMPTY;

    /** True while the playlist at uri is excluded at nowMs. */
    public boolean isExcluded(Uri uri, long nowMs) {
        PlaylistBundle bundle = this.bundles.get(uri);
        return bundle != null && nowMs < bundle.excludeUntilMs;
    }

    /** True while every variant of the group is excluded at nowMs. */
    public boolean isGroupExcluded(VariantGroup group, long nowMs) {
        for (Uri uri : group.variants.values()) {
            if (!isExcluded(uri, nowMs)) {
                return false;
            }
        }
        return true;
    }
}
