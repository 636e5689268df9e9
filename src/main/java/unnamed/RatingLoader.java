package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect block of the details header (kind 4, keyed on the title's rating key): queues the
 * title's IMDb score with {@link ImdbRatingCache} (fetched in batches; the header reads
 * ImdbRatingCache.ratings on each pass and shows the score once it is there). Does not suspend.
 */
public final class RatingLoader implements e41 {
    public final String ratingKey;
    public final Continuation completion;
    public final byte kind;

    public RatingLoader(String ratingKey, Continuation completion, byte kind) {
        this.ratingKey = ratingKey;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        ImdbRatingCache.INSTANCE.enqueue(this.ratingKey);
        return Unit.INSTANCE;
    }
}
