package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged small selector lambdas (R8; kind selects). Kind 7: the key of a poster grid's item
 * (LambdaAction kind 10): the MediaItem's id.
 */
public final class MutableStateHolder implements Function1 {
    public final byte kind;

    public MutableStateHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (this.kind == 7) {
            return ((MediaItem) element).id;
        }
        throw new IllegalArgumentException("MutableStateHolder kind " + this.kind);
    }
}
