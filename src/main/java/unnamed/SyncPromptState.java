package unnamed;

/** The router's (MediaDetailLambda mode 1) name of the {@link QuaternaryFilter} route: the settings row "Arrange Home Rows" (ConsumerTask 6) pushes it; its branch shows Closer.showPrompt. */
public final class SyncPromptState {
    public static final QuaternaryFilter INSTANCE = QuaternaryFilter.INSTANCE;

    private SyncPromptState() {
    }
}
