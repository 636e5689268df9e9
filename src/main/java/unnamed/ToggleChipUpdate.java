/*
 * Keeps the arguments of one LibraryScreen.toggleChip call so that invoke, given a composer, can
 * call toggleChip again with the same label, value, modifier and click handler; invoke ignores its
 * second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LibraryScreen.toggleChip: reruns it with the original arguments and flags. */
public final class ToggleChipUpdate implements Function2 {
    public final String label;
    public final Boolean value;
    public final Transform modifier;
    public final o31 onClick;
    public final int changed;
    public final int defaults;

    public ToggleChipUpdate(String label, Boolean value, Transform modifier, o31 onClick, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the stored changed flags before ComposerUtils.updateChangedFlags
        // takes them, while defaults passes through unchanged.
        LibraryScreen.toggleChip(this.label, this.value, this.modifier, this.onClick, (x41) x41.of(composer),
                ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
