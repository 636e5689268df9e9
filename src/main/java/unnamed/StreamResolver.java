package unnamed;

import org.json.JSONObject;

/**
 * The Vidy source's playlist lookup under the name PlaylistCheck calls it: resolveStream is
 * VidyChecker.fetchPlaylist (tmdb id, title, media type, season, episode, year, flare,
 * forceRefresh), the cached JSON reply whose "playlist" and "sources" name the streams, or null.
 */
public final class StreamResolver {
    public static final StreamResolver INSTANCE = new StreamResolver();

    private StreamResolver() {
    }

    public static JSONObject resolveStream(int tmdbId, String title, String type, Integer season, Integer episode, Integer year, boolean flare, boolean forceRefresh) {
        return VidyChecker.INSTANCE.fetchPlaylist(tmdbId, title, type, season, episode, year, flare, forceRefresh);
    }
}
