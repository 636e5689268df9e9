package unnamed;

/**
 * One site search: the site and the term (BackgroundTask kind 0 caches its results).
 */
public final class SiteQuery {
    public final SearchSite site;
    public final String term;

    public SiteQuery(SearchSite site, String term) {
        this.site = site;
        this.term = term;
    }
}
