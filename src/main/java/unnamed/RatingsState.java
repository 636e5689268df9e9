package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of the {@link PrimaryFilter} route: the title page's
 * "open My List" (DetailContent.openSkipped, ConsumerTask 3) pushes it and its branch shows the grid
 * over the library's list (ApiEvent.showGrid over skippedItems = myList).
 */
public final class RatingsState {
    public static final PrimaryFilter INSTANCE = PrimaryFilter.INSTANCE;

    private RatingsState() {
    }
}
