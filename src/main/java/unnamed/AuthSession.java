package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The animeav1 site's pages (SiteScraper kind 1, its catalogue search): fetch gets a page's text
 * (null unless it answers 200), keeping each page by URL, as RecommendationCache does for latanime.
 */
public final class AuthSession {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String fetch(String url) {
        Object cached = cache.get(url);
        if (cached != null) {
            return (String) cached;
        }
        Map headers = MapsKt.mapOf(new Pair("User-Agent", UserAgents.defaultUserAgent()), new Pair("Referer", "https://animeav1.com/"));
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

    private AuthSession() {
    }
}
