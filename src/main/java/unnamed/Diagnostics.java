package unnamed;

import android.util.Log;

/** Warnings Compose logs and goes on (shared facade: append with one small insert). */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
