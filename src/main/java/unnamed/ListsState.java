package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of the settings route ({@link SecondaryFilter}):
 * the home screen pushes it (ConsumerTask kind 4) and its branch shows the settings panel, whose
 * "Arrange Channels" / "Arrange Rows" rows push ConsumerTask kinds 5/6 (Tertiary/QuaternaryFilter).
 */
public final class ListsState {
    public static final SecondaryFilter INSTANCE = SecondaryFilter.INSTANCE;

    private ListsState() {
    }
}
