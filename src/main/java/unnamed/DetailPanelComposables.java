package unnamed;

/**
 * The athlete's trend route (the app shell's router, MediaDetailLambda mode 1) =
 * PlayerStatsComposables.PlayerTrendChart over the route's pane.
 */
public final class DetailPanelComposables {
    private DetailPanelComposables() {
    }

    public static void PlayerTrendChart(Pane pane, x41 composer, int changed) {
        PlayerStatsComposables.PlayerTrendChart(pane, composer, changed);
    }
}
