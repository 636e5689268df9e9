package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty modifier (Compose's Modifier companion): no elements; chaining another modifier
 * after it gives that modifier.
 */
public final class d52 implements Transform {
    public static final d52 b = new d52();

    private d52() {
    }

    @Override
    public final boolean isApplicable(Function1 predicate) {
        return true;
    }

    @Override
    public final Object evaluate(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final Transform andThen(Transform other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
