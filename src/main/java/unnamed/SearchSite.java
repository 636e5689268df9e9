package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A searchable site: its name (the cache key's first part), the domains it is served from, and
 * the search that returns the site's results for a term.
 */
public final class SearchSite {
    public final String name;
    public final List domains;
    public final Function1 search;

    public SearchSite(String name, List domains, Function1 search) {
        this.name = name;
        this.domains = domains;
        this.search = search;
    }
}
