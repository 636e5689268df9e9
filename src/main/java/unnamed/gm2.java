/*
 * Redraws the player-stats game bar when the runtime restarts its scope: invoke receives the
 * composer and calls GameBar again with the player and game captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 19: GameBar(player, game). */
public final class gm2 implements Function2<Object, Object, Object> {
    public final byte kind;
    private final int changed;
    private final Pane player;
    private final GameLog game;

    public gm2(byte kind, int changed, Pane player, GameLog game) {
        this.kind = kind;
        this.changed = changed;
        this.player = player;
        this.game = game;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags, and the
        // invocation's second argument is never read.
        PlayerStatsComposables.GameBar(this.player, this.game, x41.wrap((Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
