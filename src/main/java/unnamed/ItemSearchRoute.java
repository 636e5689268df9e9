package unnamed;

/** A title picked from the search results, with the query it was found by (LambdaAction's default kind). */
public final class ItemSearchRoute {
    public final MediaItem item;
    public final String query;

    public ItemSearchRoute(MediaItem item, String query) {
        this.item = item;
        this.query = query;
    }
}
