/*
 * Runs one of three composable bodies over a player, chosen by kind. Kinds 0 and 2 re-enter
 * PlayerTrendChart or SeasonStatsHeader with the stored changed flags. Any other kind lays out a
 * lazy row with one InfoTile per season stat, drawn in the player's accent colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * R8-merged composable lambdas over an athlete (kind byte). 0: PlayerTrendChart's restart; 2:
 * SeasonStatsHeader's restart; 1 (one-argument constructor): the season stats row, a lazy row of
 * InfoTiles (label, value) 12 dp apart, one per season stat.
 */
public final class ax0 implements Function2<Object, Object, Object> {
    private final Pane player;
    private final int changed;
    public final byte kind;

    public ax0(Pane player) {
        // The kind is 1, so invoke falls through to the default branch.
        this(player, 0, (byte) 1);
    }

    public ax0(Pane player, int changed, byte kind) {
        this.player = player;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        x41 composer = x41.wrap((Composer) composerArg);
        switch (this.kind) {
            case 0:
                // OR-ing 1 into the stored flags marks this as a forced recomposition before the
                // flags are updated, as a restart lambda needs.
                PlayerStatsComposables.PlayerTrendChart(this.player, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                PlayerStatsComposables.SeasonStatsHeader(this.player, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default: {
                int flags = ((Number) changedArg).intValue();
                // A result of true for (flags & 3) != 2 marks the parameters as possibly changed;
                // for example, flags 2 yields false, which lets the body skip to its group end.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // The list and colour are read once here, and the item lambda captures these
                // copies of the references.
                final List stats = this.player.seasonStats;
                final long accent = this.player.accentColor;
                Function1 content = new Function1<Object, Object>() {
                    @Override
                    public Object invoke(Object host) {
                        ((SlotsHost) host).items(stats.size(), null, null, new ComposableLambdaImpl(-1410252914, true,
                                (Function4) (scope, index, c, ch) -> {
                                    // Indices run from 0 to stats.size() - 1, the count passed to
                                    // items, so each lookup stays in range. Each element is cast
                                    // to a Pair whose first value is the label and whose second is
                                    // the value.
                                    Pair stat = (Pair) stats.get(((Number) index).intValue());
                                    PlayerStatsComposables.InfoTile((String) stat.getFirst(), (String) stat.getSecond(), accent,
                                            x41.wrap((Composer) c), 0);
                                    return Unit.INSTANCE;
                                }));
                        return Unit.INSTANCE;
                    }
                };
                LazyRow.lazyRow(null, null, null, new sh(12.0F, new DebugLog((byte) 23)), null, null, false, null, content,
                        composer, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
