package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two modifiers chained (Compose's CombinedModifier): the elements of outer come first, then
 * those of inner.
 */
public final class w00 implements Transform {
    public final Transform outer;
    public final Transform inner;

    public w00(Transform outer, Transform inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** True when every element satisfies the predicate. */
    @Override
    public final boolean isApplicable(Function1 predicate) {
        return this.outer.isApplicable(predicate) && this.inner.isApplicable(predicate);
    }

    /** Folds the elements from the outermost in. */
    @Override
    public final Object evaluate(Function2 operation, Object initial) {
        return this.inner.evaluate(operation, this.outer.evaluate(operation, initial));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof w00 && this.outer.equals(((w00) other).outer) && this.inner.equals(((w00) other).inner);
    }

    @Override
    public final int hashCode() {
        return (this.inner.hashCode() * 31) + this.outer.hashCode();
    }
}
