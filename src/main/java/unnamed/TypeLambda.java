package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas without state. Kind 6: a single lazy item's content type, null.
 */
public final class TypeLambda implements Function1 {
    public final byte kind;

    public TypeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            default:
                return null;
        }
    }
}
