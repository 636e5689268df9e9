package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;

/** The fantasy-points chart composable under the name CaseDispatch kind 3 calls: PlayerStatsComposables.FantasyPointsChart. */
public final class FantasyPointsChart {
    private FantasyPointsChart() {
    }

    public static void render(Pane player, Animatable growth, Composer composer, int changed) {
        PlayerStatsComposables.FantasyPointsChart(player, growth, x41.wrap(composer), changed);
    }
}
