/*
 * Restart block for PlayerStatsCard's recompose scope: when the scope is invalidated, invoke calls
 * the card again on the given composer with the captured player, pressed flag and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 2: PlayerStatsCard(player, pressed). */
public final class v20 implements Function2<Object, Object, Object> {
    private final Pane player;
    private final boolean pressed;
    private final int changed;
    public final byte kind;

    public v20(Pane player, boolean pressed, int changed, byte kind) {
        this.player = player;
        this.pressed = pressed;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The | 1 forces the card's body to run instead of being skipped.
        PlayerStatsComposables.PlayerStatsCard(this.player, this.pressed, x41.wrap((Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
