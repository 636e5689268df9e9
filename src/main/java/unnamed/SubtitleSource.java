package unnamed;

import java.util.Collections;

/** Downloads of external subtitle files (MediaRepositoryTask case 9 caches them as .srt). */
public final class SubtitleSource {
    /** The body of [url] (GET with the subtitle client's User-Agent); null for a status outside 2xx. */
    public static byte[] fetchBytes(String url) {
        HttpResponse2 response = HttpClient3.fetch(url, Collections.singletonMap("User-Agent", "VLSub 0.10.2"), 0, null, null, 0L, 60);
        if (response.code < 200 || response.code >= 300) {
            return null;
        }
        return response.body;
    }

    private SubtitleSource() {
    }
}
