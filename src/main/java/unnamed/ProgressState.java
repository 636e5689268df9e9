package unnamed;

/** The router's (MediaDetailLambda mode 1) name of the {@link TertiaryFilter} route: the settings row "Arrange Channels" (ConsumerTask 5) pushes it; its branch shows ProfileConstants.showCollectionPanel. */
public final class ProgressState {
    public static final TertiaryFilter INSTANCE = TertiaryFilter.INSTANCE;

    private ProgressState() {
    }
}
