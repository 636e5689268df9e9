package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's SynchronizedLazyImpl under its shrunk name ({@code new hq3(initializer)} = lazy { }): a
 * {@link Lazy} whose value the initializer makes on the first read.
 */
public final class hq3 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public hq3(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
