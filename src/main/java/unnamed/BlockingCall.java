package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The blocking block runInterruptible runs (BackgroundTask kind 7): execute calls it on the
 * current thread.
 */
public interface BlockingCall extends Function0 {
    static Object execute(BlockingCall call) {
        return call.invoke();
    }
}
