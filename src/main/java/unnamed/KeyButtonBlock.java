/*
 * Holds every argument of one drawKeyButton call so that Compose can run the call again when its
 * scope is invalidated. invoke ignores the changed flags it is handed and passes the stored flags
 * through updateChangedFlags, with the composer from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SearchComponentsKt.drawKeyButton: replays the call with the captured arguments when its
 * scope recomposes (changed with bit 0 set, through updateChangedFlags).
 */
public final class KeyButtonBlock implements Function2 {
    public final String label;
    public final Transform modifier;
    public final boolean isSelected;
    public final boolean isFilled;
    public final Function0 onClick;
    /**
     * The changed bits that the original call received. Bit 0 is ORed in when the call is
     * replayed.
     */
    public final int changed;
    public final int flags;
    public KeyButtonBlock(String label, Transform modifier, boolean isSelected, boolean isFilled, Function0 onClick, int changed, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isFilled = isFilled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // drawKeyButton takes its parameters in a different order from this constructor: the two
        // flag ints and onClick come first, then the composer, modifier, label and the two
        // booleans.
        SearchComponentsKt.drawKeyButton(ComposerUtils.updateChangedFlags(this.changed | 1), this.flags, this.onClick, (Composer) composer, this.modifier, this.label, this.isSelected, this.isFilled);
        return Unit.INSTANCE;
    }
}
