/*
 * Composes an athlete profile as one lazy column bound to the given list state. invoke skips when
 * the composer reports no change. Otherwise it builds a content function that adds the details
 * card, the fantasy points chart, one row per game and the season stats header, in that order.
 * Each entry calls into PlayerStatsComposables with the captured player and animations, and the
 * game rows read the player's games list by index.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8-merged composable lambdas of the athlete profile (kind byte). 0: the profile's content, a lazy
 * column on the screen's list state: the details card (focus starts on its AVG tile; it comes in
 * with the photo entrance), the fantasy points chart (its bars grow with the info entrance), one
 * game row per game of the log, and the season stats.
 */
public final class zw0 implements Function2<Object, Object, Object> {
    /**
     * Handed to lazyColumn, so the scroll position is kept in the caller's state object rather
     * than here.
     */
    private final gu1 listState;
    private final CoroutineScope scope;
    private final Pane player;
    private final Animatable photoEntrance;
    private final Animatable infoEntrance;
    private final FocusRequester requester;
    public final byte kind;

    public zw0(gu1 listState, CoroutineScope scope, Pane player, Animatable photoEntrance, Animatable infoEntrance,
            FocusRequester requester, byte kind) {
        this.listState = listState;
        this.scope = scope;
        this.player = player;
        this.photoEntrance = photoEntrance;
        this.infoEntrance = infoEntrance;
        this.requester = requester;
        this.kind = kind;
    }

    /**
     * Wraps a one-argument body as a tracked composable item. The item scope and changed flags are
     * dropped and the body gets only the wrapped Composer, so each call site passes 0 as its own
     * changed value.
     */
    private static ComposableLambdaImpl item(int key, final Function1 body) {
        return new ComposableLambdaImpl(key, true, (Function3) (itemScope, c, changed) -> {
            body.invoke(x41.wrap((Composer) c));
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        x41 composer = x41.wrap((Composer) composerArg);
        int changed = ((Number) changedArg).intValue();
        // A (changed & 3) of 2 with bit 1 clear means no parameter changed, so the whole column is
        // skipped.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final Pane player = this.player;
        // Read once per composition; both the row count and each row's game come from this same
        // list.
        final List games = player.games;
        Function1 content = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object hostArg) {
                SlotsHost host = (SlotsHost) hostArg;
                // Each entry gets its own key, so each lambda keeps a separate group.
                SlotsHost.addOptionalEntry(host, null, item(-1290714435, c -> {
                    PlayerStatsComposables.PlayerDetailsCard(player, requester, photoEntrance, (x41) c, 0);
                    return Unit.INSTANCE;
                }), 1);
                SlotsHost.addOptionalEntry(host, null, item(-1290714436, c -> {
                    PlayerStatsComposables.FantasyPointsChart(player, infoEntrance, (x41) c, 0);
                    return Unit.INSTANCE;
                }), 1);
                // Adds games.size() entries, each calling GameBar with games.get(index). For three
                // games this adds indices 0, 1 and 2 between the chart and the season stats.
                host.items(games.size(), null, null, new ComposableLambdaImpl(-1290714437, true,
                        (Function4) (itemScope, index, c, ch) -> {
                            PlayerStatsComposables.GameBar(player, (GameLog) games.get(((Number) index).intValue()),
                                    x41.wrap((Composer) c), 0);
                            return Unit.INSTANCE;
                        }));
                SlotsHost.addOptionalEntry(host, null, item(-1290714438, c -> {
                    PlayerStatsComposables.SeasonStatsHeader(player, (x41) c, 0);
                    return Unit.INSTANCE;
                }), 1);
                return Unit.INSTANCE;
            }
        };
        LazyRow.lazyColumn(bg3.c, this.listState, null, null, null, null, false, null, content, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
