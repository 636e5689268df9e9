/*
 * Holds a lazy CODEC whose initializer always throws UnsupportedOperationException, so reading its
 * value fails.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class SerializerHolder {
    public static final Lazy CODEC;

    static {
        Function0 config = () -> { throw new UnsupportedOperationException(); };
        Lazy holder = LazyKt.lazy(config);
        CODEC = holder;
    }
}
