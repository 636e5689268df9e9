package unnamed;

import kotlin.Unit;

/** R8-merged no-argument lambdas (kind byte). 27, 28, 29: the profile tiles' and game rows' click, which does nothing. */
public final class w50 implements o31 {
    public final byte kind;

    public w50(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return Unit.INSTANCE;
    }
}
