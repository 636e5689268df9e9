package unnamed;

import java.util.HashMap;

/**
 * Browse screens kept for the app's lifetime, so returning to a section shows what was loaded and
 * where the grid was: pages and grid scroll states by "section:mediaType".
 */
public final class BrowseCache {
    public static HashMap pages = new HashMap();
    public static HashMap scrollPositions = new HashMap();

    private BrowseCache() {
    }

    /** Makes sure both maps exist before a screen reads them. */
    public static void ensureLoaded() {
        if (pages == null) {
            pages = new HashMap();
        }
        if (scrollPositions == null) {
            scrollPositions = new HashMap();
        }
    }
}
