/*
 * Computes a value on first request and caches it. The UNINITIALIZED_VALUE marker separates "not
 * computed yet" from a computed null.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy, Serializable {
    public Function0 initializer;
    public Object cachedValue;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object v = this.cachedValue;
        // If invoke throws, nothing is cached and the initializer is kept, so the next call tries
        // again.
        if (v == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 initializer = this.initializer;
            initializer.getClass();
            v = initializer.invoke();
            this.cachedValue = v;
            // Dropping the initializer after success lets whatever it captured be collected.
            this.initializer = null;
        }
        return v;
    }

    @Override
    public final String toString() {
        // Printing does not trigger the computation.
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
