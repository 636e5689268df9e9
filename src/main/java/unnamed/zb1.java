/*
 * Runs PlayerDetailsCard again with the captured player, focus requester and entrance animation
 * when its recompose scope restarts. The Composer is wrapped with x41.wrap before the call.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-merged restart lambdas (kind byte). 9: PlayerDetailsCard(player, focusRequester, entrance). */
public final class zb1 implements Function2<Object, Object, Object> {
    private final Pane player;
    private final FocusRequester requester;
    /**
     * The same Animatable instance is handed back on every restart, so the card reads the
     * entrance's current value rather than a fresh one.
     */
    private final Animatable entrance;
    private final int changed;
    public final byte kind;
    public final boolean flag;

    public zb1(Pane player, FocusRequester requester, Animatable entrance, int changed, byte kind, boolean flag) {
        this.player = player;
        this.requester = requester;
        this.entrance = entrance;
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit (changed | 1) makes the card compose again, and updateChangedFlags adjusts
        // the remaining flags for the restart.
        PlayerStatsComposables.PlayerDetailsCard(this.player, this.requester, this.entrance, x41.wrap((Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
