/*
 * Runs StatTile again with the same captured label, value, modifier and highlight when its
 * recompose scope restarts. The Composer arrives as a plain Object and is passed through x41.wrap
 * first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatTile's restart lambda (label, value, modifier, highlighted, changed, defaults). */
public final class yw0 implements Function2<Object, Object, Object> {
    private final String label;
    private final String value;
    private final Transform modifier;
    private final boolean highlighted;
    private final int changed;
    private final int defaults;

    public yw0(String label, String value, Transform modifier, boolean highlighted, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit so StatTile runs instead of skipping, and
        // updateChangedFlags adjusts the other bits for the restart. defaults is passed through
        // unchanged, so defaulted parameters stay defaulted.
        PlayerStatsComposables.StatTile(this.label, this.value, this.modifier, this.highlighted, x41.wrap((Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
