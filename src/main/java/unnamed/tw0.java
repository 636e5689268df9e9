/*
 * Compose keeps this as a recompose scope's restart block. When the scope is invalidated, invoke
 * runs FantasyPointsChart again on the composer it is handed, with the captured player, growth
 * animation and changed flags.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 0 and 1: FantasyPointsChart(player, growth). */
public final class tw0 implements Function2<Object, Object, Object> {
    private final Pane player;
    private final Animatable growth;
    private final int changed;
    public final byte kind;

    public tw0(Pane player, Animatable growth, int changed, byte kind) {
        this.player = player;
        this.growth = growth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing in 1 sets the force bit, so the chart runs its body again instead of skipping.
        PlayerStatsComposables.FantasyPointsChart(this.player, this.growth, x41.wrap((Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
