package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The animeav1 site's pages (SiteScraper kind 1, its catalogue search): fetch gets a page's text
 * (null unless it answers 200), keeping each page by URL, as RecommendationCache does for latanime.
 */
public final class AuthSession {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String fetch(String url) {
        return RecommendationCache.fetchPage(cache, url, "https://animeav1.com/");
    }

    private AuthSession() {
    }
}
