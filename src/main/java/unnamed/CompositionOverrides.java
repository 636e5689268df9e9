package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A keyed composed modifier element (Compose's KeyedComposedModifierN, Modifier.composed(keys) {
 * .. }): the factory, a composable (Transform, Composer, int) -> Transform, runs when a layout node's
 * modifier is materialized ({@link Materializer}). Two elements with equal keys are equal, so a
 * node keeps its state while the keys stay the same (BlurSupport's blur: key name, sources, style,
 * mode, enabled).
 */
public final class CompositionOverrides implements Transform {
    public final Object[] keys;
    public final Function3 factory;

    public CompositionOverrides(Object[] keys, Function3 factory) {
        this.keys = keys;
        this.factory = factory;
    }

    @Override
    public boolean isApplicable(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public Object evaluate(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionOverrides && Arrays.equals(this.keys, ((CompositionOverrides) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.keys);
    }
}
