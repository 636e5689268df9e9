package unnamed;

/**
 * The home screen's navigation route (a Kotlin data object): the Home key trims the back stack to
 * it (KeyEventHandler2), and choosing the only profile replaces the start route with it
 * (SelectionSuspendLambda's AltStartRoute).
 */
public final class RootState implements Keyed {
    public static final RootState INSTANCE = new RootState();

    private RootState() {
    }

    @Override
    public String toString() {
        return "RootState";
    }
}
