package unnamed;

import android.util.Log;

/** The snapshot observer's log (Compose runtime). */
public final class Logs {
    private Logs() {
    }

    public static void error(String message) {
        Log.e("ComposeRuntime", message);
    }
}
