package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * androidx.core's HandlerCompat as R8 left it.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** A Handler on the looper whose messages are asynchronous (not held by sync barriers). */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
