package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LambdaContent's name of the merged graphics-layer blocks of {@link DispatchFunction} (same kinds):
 * kind 21 is the person page's backdrop layer (alpha 0.35, scaled 1.1).
 */
public final class LayerBlock implements Function1 {
    public final byte kind;

    public LayerBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new DispatchFunction(this.kind).invoke(scope);
    }
}
