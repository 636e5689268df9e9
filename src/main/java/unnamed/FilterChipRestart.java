/*
 * Reruns the filter chip composable. The composer calls invoke with itself, and invoke calls
 * LibraryScreen.filterChip again with the label, states, modifier, click action and flags captured
 * when this object was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LibraryScreen.filterChip: reruns it with the original arguments and flags. */
public final class FilterChipRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean showCheck;
    public final Transform modifier;
    public final o31 onClick;
    public final int changed;
    public final int defaults;

    public FilterChipRestart(String label, boolean selected, boolean showCheck, Transform modifier, o31 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.showCheck = showCheck;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is not read.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the saved changed flags before updateChangedFlags. filterChip
        // takes the flags and onClick first and the label and booleans last, unlike the field
        // order.
        LibraryScreen.filterChip(ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults, this.onClick, (x41) x41.of(composer),
                this.modifier, this.label, this.selected, this.showCheck);
        return Unit.INSTANCE;
    }
}
