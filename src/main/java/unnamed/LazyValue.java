package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {
    public ClickAction initializer;
    public Object cachedValue;

    @Override
    public final Object getValue() {
        Object v = this.cachedValue;
        // The initializer is dropped after its first use. Later calls return the cached value.
        if (v == SourcePolicy.UNINITIALIZED) {
            ClickAction initializer = this.initializer;
            initializer.getClass();
            v = initializer.invoke();
            this.cachedValue = v;
            this.initializer = null;
        }
        return v;
    }

    @Override
    public final String toString() {
        // Does not trigger initialization.
        return this.cachedValue != SourcePolicy.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
