package unnamed;

/** The default mode ScreenLambda kind 1 reads (and does not use further). */
public final class HelperDefaults {
    public static final int DEFAULT_MODE = 0;

    private HelperDefaults() {
    }
}
