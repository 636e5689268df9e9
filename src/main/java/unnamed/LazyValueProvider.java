/*
 * Provider that computes its value through Kotlin's lazy on the first provide call and returns
 * that cached result afterwards, whatever state is passed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements ValueProvider {
    public final Lazy lazyValue;

    public LazyValueProvider(Function0 supplier) {
        this.lazyValue = LazyKt.lazy(supplier);
    }

    @Override
    public Object provide(ComposeState measureState) {
        return this.lazyValue.getValue();
    }
}
