/*
 * Fetches a page as UTF-8 text through HttpClient3, sending fixed mobile-browser and
 * Spanish-language headers. It returns null for any non-2xx status or exception, and fetch simply
 * forwards to fetchBody.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class PageFetcher {
    public static final PageFetcher INSTANCE = new PageFetcher();
    public static final FailureFlag backoff = new FailureFlag();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static String fetchBody(String str) {
        FailureFlag backoff2 = backoff;
        try {
            Lazy httpClient = HttpClient3.client;
            HttpResponse2 response = HttpClient3.request(str, MapsKt.mapOf(new Pair("User-Agent", "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"), new Pair("Accept-Language", "es")), 900000, null, null, 0L, 56);
            int i = response.code;
            // Status 403, any 5xx and any exception below set the shared backoff flag, which
            // nothing here clears, so it stays set for later callers.
            if (i >= 500 || i == 403) {
                backoff2.failed = true;
            }
            int i2 = response.code;
            if (200 <= i2 && i2 < 300) {
                return new String(response.body, Charsets.UTF_8);
            }
            return null;
        } catch (Exception e) {
            backoff2.failed = true;
            return null;
        }
    }

    /** The page body, as fetchBody gives it (CineCalidadLinkScraper's name). */
    public static String fetch(String url) {
        return fetchBody(url);
    }
}
