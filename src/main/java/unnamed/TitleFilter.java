package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * FourKScraper's search-card filter (merged lambda, kind 0): a card (KeyedItem of path, "movie" or
 * "series", (slug, year)) passes when its type is the wanted one and its title slug equals the
 * query's slug.
 */
public final class TitleFilter implements Function1 {
    public final String type;
    public final String slug;
    public final byte kind;

    public TitleFilter(String type, String slug, byte kind) {
        this.type = type;
        this.slug = slug;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        KeyedItem card = (KeyedItem) it;
        return type.equals(card.second) && slug.equals(((Pair) card.third).getFirst());
    }
}
