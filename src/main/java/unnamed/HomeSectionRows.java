package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * (screens-b2, s5) The home route's screen (MediaDetailLambda's DetailsState branch, where the first
 * commit calls it AnimationSpecs.showSectionRow): no home composable is in the tree (HomeComposables
 * are throws), so this is the plainest form from the call site, as RouterScreens does the others: a
 * padded column with the home page's rows (HomeLibrary.homeRows over the catalogue's pages: the
 * library's own rows, then the loaded Home rows), each row's title over one settings row per title
 * (a click hands the MediaItem to onOpen, the library's opener, which also takes "clear-cw"), then
 * "Settings" (onSettings). The profile, second opener, route key, expiry flag, auto-preview flag
 * and the two (a, b) callbacks are not read by this plain form.
 */
public final class HomeSectionRows {
    private HomeSectionRows() {
    }

    public static void showSectionRow(HomeLibrary library, ProfileEntry profile, q31 onOpen, o31 onSettings, q31 onOpenItem, String routeKey, boolean expiring,
            e41 onFocus, boolean autoPreview, e41 onPreview, x41 composer, int changed) {
        PageState page = library.homeRows(library.catalog.rowsByKind);
        List rows = page instanceof LoadedPage ? new ArrayList(((LoadedPage) page).rows) : new ArrayList();
        DetailNodes.column(composer, SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F)), 8.0F, () -> {
            for (Object entry : rows) {
                MediaRow row = (MediaRow) entry;
                composer.startReplaceGroup(row.id == null ? 0 : row.id.hashCode());
                DetailNodes.text(composer, row.title, null, PackedColor.WHITE, 20, true, 1);
                for (MediaItem item : new ArrayList<MediaItem>(row.items)) {
                    AppComposablesKt.settingsRow(item.title, null, () -> onOpen.a(item), composer, 0);
                }
                composer.endReplaceGroup();
            }
            AppComposablesKt.settingsRow("Settings", null, onSettings, composer, 0);
        });
    }
}
