package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The latanime site's pages (SiteScraper kind 7): fetch gets a page's text (null unless it answers
 * 200), keeping each page by URL; clean decodes the HTML entities of a scraped text.
 */
public final class RecommendationCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String fetch(String url) {
        return fetchPage(cache, url, "https://latanime.org/");
    }

    /** A site's page by URL (with the site as Referer), kept in the given cache; null unless it answers 200. */
    static String fetchPage(Map cache, String url, String referer) {
        Object cached = cache.get(url);
        if (cached != null) {
            return (String) cached;
        }
        Map headers = MapsKt.mapOf(new Pair("User-Agent", UserAgents.defaultUserAgent()), new Pair("Referer", referer));
        HttpResponse2 response;
        try {
            response = HttpClient3.request(url, headers, 0, null, null, 0L, 60);
        } catch (Throwable t) {
            return null;
        }
        if (response == null || response.code != 200) {
            return null;
        }
        String page = new String(response.body, kotlin.text.Charsets.UTF_8);
        cache.put(url, page);
        return page;
    }

    public static String clean(String text) {
        return text.replace("&quot;", "\"").replace("&#039;", "'").replace("&#39;", "'")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private RecommendationCache() {
    }
}
