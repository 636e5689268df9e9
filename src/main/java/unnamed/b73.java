package unnamed;

/**
 * A navigation route (a Kotlin data object; KeyEventHandler2's EmptyActivityState): a full-screen
 * screen of the app shell, on which no navigation sounds play and the snow and update prompt stay
 * hidden. Nothing in the first commit pushes it.
 */
public final class b73 implements Keyed {
    public static final b73 a = new b73();

    private b73() {
    }

    @Override
    public String toString() {
        return "EmptyActivityState";
    }
}
