package unnamed;

/**
 * One animeav1 catalogue search hit (SiteScraper kind 1 via LinkMapper kind 18): the title of its
 * heading and the slug of its /media/<slug> page.
 */
public final class AnimeSearchResult {
    public final String title;
    public final String slug;

    public AnimeSearchResult(String title, String slug) {
        this.title = title;
        this.slug = slug;
    }

    @Override
    public String toString() {
        return "AnimeSearchResult(title=" + title + ", slug=" + slug + ")";
    }
}
