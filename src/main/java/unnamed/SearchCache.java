package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The site-search cache BackgroundTask kind 0 runs: entries ("site|term" -> TimedList4), the
 * per-lookup outcome flags, and the uncached search.
 */
public final class SearchCache {
    public static final FailureFlag lock = new FailureFlag();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /** Runs the site's own search for the term. */
    public static List fetch(SiteQuery query) {
        return (List) query.site.search.invoke(query.term);
    }

    private SearchCache() {
    }
}
