package unnamed;

import android.util.Log;

/**
 * Logs the text layer's errors and warnings.
 */
public final class Log2 {
    private static final String TAG = "Text";

    private Log2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
