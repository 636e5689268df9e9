/*
 * Reruns PlayerHeader when its composition restarts: invoke takes the composer, calls PlayerHeader
 * again with the stored player and modifier, and passes the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 5: PlayerHeader(player, modifier). */
public final class o3 implements Function2<Object, Object, Object> {
    public final byte kind;
    private final int changed;
    private final Pane player;
    private final Transform modifier;

    public o3(byte kind, int changed, Pane player, Transform modifier) {
        this.kind = kind;
        this.changed = changed;
        this.player = player;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest changed bit forces the call, so the restart recomposes PlayerHeader
        // instead of skipping it.
        PlayerStatsComposables.PlayerHeader(this.player, this.modifier, x41.wrap((Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
