/*
 * Draws one game row of a player's game log as a composable lambda. A horizontal row with 16dp
 * spacing holds the opponent's logo, a 420dp column with the "atVs opponent" line over the stats
 * line, the result with its score in a 140dp slot, and the fantasy points.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * R8-merged surface contents over a game (kind byte). 1: a game row: the opponent's logo, "vs OPP"
 * (or "@ OPP") with the stats line under it, then the result and score, then the fantasy points.
 */
public final class ai0 implements Function3<Object, Object, Object, Object> {
    private final GameLog game;
    public final byte kind;

    public ai0(GameLog game, byte kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the flags hold the 16 bit without the force bit 1 and the composer allows skipping,
        // the previous output stays and nothing is redrawn.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Copied to a final local so the nested layout lambdas can capture it.
        final GameLog game = this.game;
        RowColumnPolicy row = w43.a(new sh(16.0F, new DebugLog((byte) 23)), p6.v, composer, 0);
        w43.layout(p60.R(bg3.c, 18.0F, 0.0F), row, composer, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object c) {
                Composer inner = (Composer) c;
                tj1.a(game.opponentLogoUrl, game.opponentName, bg3.i(d52.b, 32.0F), null, null, inner, 0, 24);
                RowColumnPolicy column = r00.a(fw.i, p6.x, inner, 0);
                // The fixed 420dp width places the score and points at the same offset in each
                // row.
                w43.layout(bg3.k(d52.b, 420.0F), column, inner, new Function1<Object, Object>() {
                    @Override
                    public Object invoke(Object c2) {
                        Composer text = (Composer) c2;
                        ar.l(game.atVs + " " + game.opponentName, null, a00.c, tj1.r(15), h21.s, 0L, null, 0L, 0, false, 1, 0, null, null, text, 0, 0, 7842);
                        ar.l(game.stats, null, ei2.d, tj1.r(12), null, 0L, null, 0L, 0, false, 1, 0, null, null, text, 0, 0, 7874);
                        return Unit.INSTANCE;
                    }
                });
                // A missing result shows an en dash; the score is appended after a space, so
                // result "W" with score "24-17" gives "W 24-17", and no score gives the result
                // alone.
                String result = game.result == null ? "\u2013" : game.result;
                String score = game.score == null ? result : result + " " + game.score;
                ar.l(score, bg3.k(d52.b, 140.0F), PlayerStatsComposables.resultColor(game.result), tj1.r(14), h21.s, 0L, null, 0L, 0, false, 1, 0, null, null, inner, 0, 0, 7840);
                ar.l(PlayerStatsComposables.formatPoints(game.points) + " pts", null, a00.c, tj1.r(16), h21.s, 0L, null, 0L, 0, false, 1, 0, null, null, inner, 0, 0, 7842);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
