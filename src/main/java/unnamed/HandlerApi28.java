package unnamed;

import android.os.Handler;
import android.os.Looper;

/** API 28 calls kept apart so older platforms never load them (androidx.core's Handler helper). */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /** A Handler whose messages are asynchronous (not held back by sync barriers). */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
