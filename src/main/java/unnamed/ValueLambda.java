package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas that hold one value. Kind 9: ignores its argument and returns the
 * value (a single lazy item's key).
 */
public final class ValueLambda implements Function1 {
    public final Object value;
    public final byte kind;

    public ValueLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            default:
                return this.value;
        }
    }
}
