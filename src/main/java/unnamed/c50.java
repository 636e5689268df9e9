package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composed modifier element (Compose's ComposedModifier, Modifier.composed): {@link #d} is the
 * factory, a composable (Transform, Composer, int) -> Transform that materializing runs in the
 * composition (SwitchFunction kind 7, the materialize fold).
 */
public final class c50 implements Transform {
    public final f41 d;

    public c50(f41 factory) {
        this.d = factory;
    }

    @Override
    public boolean isApplicable(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public Object evaluate(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
