package unnamed;

/** The browser identity the app's page fetches send when the caller names none. */
public final class UserAgents {
    public static final UserAgents INSTANCE = new UserAgents();

    private UserAgents() {
    }

    public static String defaultUserAgent() {
        return "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36";
    }
}
