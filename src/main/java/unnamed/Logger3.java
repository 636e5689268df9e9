package unnamed;

/**
 * media3's Log as the app's media3 copy calls it: a warning to logcat.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static void warn(String message) {
        android.util.Log.w("media3", message);
    }

    /** A text input session was asked for under a chained interceptor, which the tree's input does not run. */
    public static void reportInterceptor() {
        android.util.Log.w("TextInput", "A platform text input interceptor is provided; the session is not started");
    }
}
