package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of the start route ({@link StartRoute}): its branch
 * shows the profile picker (and, expanded, the sign-in feed), as the start screen does.
 */
public final class SyncingState {
    public static final StartRoute INSTANCE = StartRoute.INSTANCE;

    private SyncingState() {
    }
}
