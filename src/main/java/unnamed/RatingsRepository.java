package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * The IMDb ratings lookup under the name SiteScraper uses (kinds 0, 2-4): ImdbRatingCache's batch
 * fetch (id -> rating) and its queue of ids to fetch later.
 */
public final class RatingsRepository {
    public static final RatingsRepository INSTANCE = new RatingsRepository();

    private RatingsRepository() {
    }

    public static Map fetchRatings(Collection ids) {
        return ImdbRatingCache.INSTANCE.fetchRatings(ids);
    }

    public void enqueue(String id) {
        ImdbRatingCache.INSTANCE.enqueue(id);
    }
}
