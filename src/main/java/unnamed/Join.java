package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The HLS warm-up's fetch helpers (SourceLoadContinuation kind 1): GET a URL as text with the
 * stream's headers, keeping playlist texts for a short while so repeated warm-ups of the same
 * stream do not refetch them, and resolving playlist-relative URIs.
 */
public final class Join {
    /** How long a fetched playlist stays cached (chosen: about one live playlist refresh cycle). */
    public static final long CACHE_MILLIS = 60000L;

    /** url -> cached text with its expiry time. */
    public static final Map<String, Entry> cache = new ConcurrentHashMap<>();

    private Join() {
    }

    /** A cached text and the time (ms) it expires. */
    public static final class Entry {
        public final String text;
        public final long expiresAt;

        public Entry(String text, long expiresAt) {
            this.text = text;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * GETs url with the headers and returns the body as UTF-8 text, or null on an HTTP error. With
     * useCache the text is taken from and stored into the cache (playlists); without it the body
     * is read and dropped from the cache's view (segments: the fetch only warms the CDN).
     */
    public static String httpGetString(String url, Map headers, boolean useCache) throws IOException {
        if (useCache) {
            Entry cached = cache.get(url);
            if (cached != null && cached.expiresAt > System.currentTimeMillis()) {
                return cached.text;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (headers != null) {
                for (Object e : headers.entrySet()) {
                    Map.Entry header = (Map.Entry) e;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                Stdlib.copyTo(in, out);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            if (useCache) {
                cache.put(url, new Entry(text, System.currentTimeMillis() + CACHE_MILLIS));
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    /** A playlist line's URI resolved against the playlist's URL (absolute URIs stay as they are). */
    public static String resolveAgainst(String base, String uri) {
        return URI.create(base).resolve(uri.trim()).toString();
    }
}
