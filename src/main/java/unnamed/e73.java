package unnamed;

/**
 * The app shell's name of its first screen: the back stack starts as [e73.a], the start route
 * ({@link StartRoute}, the profile picker that sign-out returns to).
 */
public final class e73 {
    public static final StartRoute a = StartRoute.INSTANCE;

    private e73() {
    }
}
