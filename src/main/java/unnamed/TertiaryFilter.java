package unnamed;

/**
 * A navigation route (a Kotlin data object) that ConsumerTask pushes (MediaDetailLambda's buttons).
 * Which of the screen router's singleton states it is (SyncingState, DetailsState, ListsState,
 * RatingsState, ProgressState, SyncPromptState, EmptyState) is for the router's owner to join.
 */
public final class TertiaryFilter implements Keyed {
    public static final TertiaryFilter INSTANCE = new TertiaryFilter();

    private TertiaryFilter() {
    }

    @Override
    public String toString() {
        return "TertiaryFilter";
    }
}
