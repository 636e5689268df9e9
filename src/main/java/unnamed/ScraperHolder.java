package unnamed;

public final class ScraperHolder {
    /**
     * Single shared instance, created together with helper when the class loads.
     */
    public static final ScraperHolder instance = new ScraperHolder();
    public static final ScraperHelper helper = new ScraperHelper();
}
