package unnamed;

/**
 * R8-merged static facade (shared: append one member per insert). b(modifier, message, composer,
 * changed, defaults) = the loading state with a message (ContentUtils.loadingMessage), as the app
 * shell shows "Starting…" before the account is ready.
 */
public final class et2 {
    private et2() {
    }

    public static void b(Transform modifier, String message, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentUtils.loadingMessage(modifier, message, composer, changed, defaults);
    }
}
