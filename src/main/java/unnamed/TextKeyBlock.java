/*
 * Holds the arguments of one SearchComponentsKt.textKey call. When invoked with a composer, it
 * calls textKey again with them, so the composition can rerun that call on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SearchComponentsKt.textKey: replays the call with the captured arguments when its
 * scope recomposes (changed with bit 0 set, through updateChangedFlags).
 */
public final class TextKeyBlock implements Function2 {
    public final String label;
    public final float width;
    public final Transform modifier;
    public final Function0 onClick;
    public final int changed;
    public final int flags;
    public TextKeyBlock(String label, float width, Transform modifier, Function0 onClick, int changed, int flags) {
        this.label = label;
        this.width = width;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored changed mask is ORed with 1 and passed through
        // ComposerUtils.updateChangedFlags. The changedFlags argument supplied at invocation is
        // not used.
        SearchComponentsKt.textKey(this.label, this.width, this.modifier, this.onClick, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
