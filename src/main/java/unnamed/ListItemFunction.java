package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * R8-merged one-argument lambdas, told apart by kind. Kind 14 gives a regex match's first group;
 * kind 21 is the placement block of a layout without children (places nothing); kind 22 is the
 * default graphics-layer block (changes nothing). Shared: append a kind with one small insert.
 */
public final class ListItemFunction implements Function1<Object, Object> {
    public final byte kind;

    public ListItemFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 14:
                return ((MatchResult) arg).getGroupValues().get(1);
            case 21:
            case 22:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListItemFunction kind " + this.kind);
        }
    }
}
