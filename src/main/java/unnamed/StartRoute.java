package unnamed;

/**
 * The start screen's navigation key (a data object): the app shell's back stack begins
 * with it, sign-out (TaskRunner kind 16) and the one-profile auto-selection
 * (SelectionSuspendLambda) reset the back stack to it.
 */
public final class StartRoute implements Keyed {
    public static final StartRoute INSTANCE = new StartRoute();

    private StartRoute() {
    }

    public final String toString() {
        return "StartRoute";
    }
}
