package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged semantics blocks, by kind. 12: Surface's (`isTraversalGroup = true`). The tree keeps no
 * semantics tree (RememberUtil.semantics), so the block sets nothing.
 */
public final class ModifierLambda implements Function1 {
    public final byte kind;

    public ModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return kotlin.Unit.INSTANCE;
    }
}
