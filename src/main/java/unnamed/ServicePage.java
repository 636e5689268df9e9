package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) LinkState page, a streaming service (ServiceFilter):
 * Movies / TV Shows rows (onKind gets "movie" / "tv": the route is replaced with that kind) over
 * the service's browse grid (MediaUtils2.BrowseScreen). Left out with MediaUtils2 until it builds.
 */
public final class ServicePage {
    private ServicePage() {
    }

    /** A service's page (LinkState / ServiceFilter): Movies / TV Shows switch over the browse grid. */
    public static void showProfileTile(int serviceId, String title, String logoUrl, String mediaKind, q31 onOpen, q31 onKind, x41 composer, int changed) {
        DetailNodes.column(composer, SizeModifiers.FILL_MAX_SIZE, 12.0F, () -> {
            DetailNodes.row(composer, EmptyModifier.INSTANCE, 12.0F, () -> {
                AppComposablesKt.settingsRow("Movies", null, () -> onKind.a("movie"), composer, 0);
                AppComposablesKt.settingsRow("TV Shows", null, () -> onKind.a("tv"), composer, 0);
            });
            MediaUtils2.BrowseScreen(serviceId, title, logoUrl, mediaKind, onOpen, null, UiComposer.wrap(composer), 0);
        });
    }
}
