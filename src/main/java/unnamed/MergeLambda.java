package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged semantics lambdas selected by kind. Kind 18 is a semantics key's default merge policy:
 * the parent's value, else the child's.
 */
public final class MergeLambda implements Function2 {
    public final byte kind;

    public MergeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue == null ? childValue : parentValue;
    }
}
