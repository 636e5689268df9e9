/*
 * A two-argument function that unboxes both arguments as Integers and calls target.apply with
 * fragment and the two ints, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairAction implements Function2 {
    public final byte mode;
    public final Applier target;
    public final TypedHolder fragment;

    public PairAction(Applier target, TypedHolder fragment, byte b) {
        this.mode = b;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be non-null Integers; anything else throws on the cast or the
        // unboxing.
        int firstIndex = (Integer) first;
        int secondIndex = (Integer) second;
        switch (mode) {
            case 0:
                target.apply(fragment, firstIndex, secondIndex);
                return Unit.INSTANCE;
            default:
                target.apply(fragment, firstIndex, secondIndex);
                return Unit.INSTANCE;
        }
    }
}
