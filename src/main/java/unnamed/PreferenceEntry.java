package unnamed;

/**
 * One search hit of the latanime site (QualityRank kind 28): the anime page URL, its title, the
 * alternative title under it (may be empty) and its year.
 */
public final class PreferenceEntry {
    public final String url;
    public final String title;
    public final String subtitle;
    public final Integer year;

    public PreferenceEntry(String url, String title, String subtitle, Integer year) {
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.year = year;
    }
}
