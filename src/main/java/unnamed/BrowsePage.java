package unnamed;

/**
 * One browse screen's cached state (BrowseCache.pages, per "section:mediaType"): its filters
 * (genre category, title query, TMDB sort order), the titles loaded so far, the number of discover
 * pages loaded and the total the server reported (1 until the first page answers).
 */
public final class BrowsePage {
    public Integer category;
    public String query = "";
    public String order = "popularity.desc";
    public final ListHolder items = new ListHolder();
    public int loadedCount;
    public int totalCount = 1;
}
