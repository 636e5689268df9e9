package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stream helpers under the name two first-commit files call them. PlaylistCheck: resolveStream is
 * the Vidy source's VidyChecker.fetchPlaylist (tmdb id, title, media type, season, episode, year,
 * flare, forceRefresh), the cached JSON reply whose "playlist" and "sources" name the streams, or
 * null. SiteScraper kind 8 (HLS probe): the hosts, referer headers, request, first playlist line,
 * speed probe and URL resolution are WebFetcher's (its PlaylistFunction reads the same hosts).
 */
public final class StreamResolver {
    public static final StreamResolver INSTANCE = new StreamResolver();

    private StreamResolver() {
    }

    /** SiteScraper kind 8's HLS probe helpers are WebFetcher's ("PressPlayX"): its hosts and headers. */
    public static final List SUPPORTED_HOSTS = WebFetcher.SUPPORTED_HOSTS;

    public static Map getRefererHeaders() {
        return WebFetcher.getRefererHeaders();
    }

    public static FetchResponse request(int maxBytes, String url, Map headers, boolean shortTimeout) {
        return WebFetcher.request(maxBytes, url, headers, shortTimeout);
    }

    public static String firstLine(String playlist) {
        return WebFetcher.firstLine(playlist);
    }

    public static long measureSpeed(String url, Map headers) {
        return WebFetcher.measureSpeed(url, headers);
    }

    public static String resolveUrl(String base, String relative) {
        return WebFetcher.resolveUrl(base, relative);
    }

    public static JSONObject resolveStream(int tmdbId, String title, String type, Integer season, Integer episode, Integer year, boolean flare, boolean forceRefresh) {
        return VidyChecker.INSTANCE.fetchPlaylist(tmdbId, title, type, season, episode, year, flare, forceRefresh);
    }
}
