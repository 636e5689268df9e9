package unnamed;

/**
 * A navigation route (a Kotlin data object) that ConsumerTask pushes (MediaDetailLambda's buttons).
 * Which of the screen router's singleton states it is (SyncingState, DetailsState, ListsState,
 * RatingsState, ProgressState, SyncPromptState, EmptyState) is for the router's owner to join.
 */
public final class SecondaryFilter implements Keyed {
    public static final SecondaryFilter INSTANCE = new SecondaryFilter();

    private SecondaryFilter() {
    }

    @Override
    public String toString() {
        return "SecondaryFilter";
    }
}
