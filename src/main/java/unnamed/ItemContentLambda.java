/*
 * Adapts a ComposableLambda that takes an item state into a four-argument Compose item-content
 * function. It first works out the changed bits for the item, then either calls the wrapped lambda
 * or skips the group. Both index branches run the same steps.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    public final byte index;
    public final ComposableLambda function;

    public ItemContentLambda(ComposableLambda function, byte index) {
        this.index = index;
        this.function = function;
    }

    @Override // unnamed.ComposableFunction
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte index = this.index;
        Unit unit = Unit.INSTANCE;
        ComposableLambda function = this.function;
        switch (index) {
            case 0: {
                ItemState p1 = (ItemState) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int i = (Integer) obj4;
                // Bits 1 and 2 (mask 6) being zero means the caller gave no change info for p1, so
                // the composer compares it: 4 marks it changed and 2 marks it the same.
                if ((i & 6) == 0) {
                    i |= composer.changed(p1) ? 4 : 2;
                }
                // Mask 131 covers bits 0, 1 and 7. The group runs unless the masked value is
                // exactly 130. Example: 2|128 = 130 lets the composer skip, while 4|128 = 132
                // forces a run.
                if (composer.shouldExecute((i & 131) != 130, i & 1)) {
                    // Passing i & 14 (bits 1 to 3) hands the wrapped lambda only p1's changed
                    // bits.
                    function.invoke(p1, composer, i & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemState p1 = (ItemState) obj;
                ((Integer) obj2).getClass();
                Composer $composer = (Composer) obj3;
                int $default = (Integer) obj4;
                if (($default & 6) == 0) {
                    $default |= $composer.changed(p1) ? 4 : 2;
                }
                if ($composer.shouldExecute(($default & 131) != 130, $default & 1)) {
                    function.invoke(p1, $composer, $default & 14);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
