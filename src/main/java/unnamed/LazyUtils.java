package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(LazyThreadSafetyMode.NONE) { ... }: a LazyValue that runs its initializer once, on
 * first use, without locking.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
