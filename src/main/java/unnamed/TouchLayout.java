package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The app shell's touch layout (ContentLambda2 kind 1 picks it when AppSettings.t says
 * the device is not a TV: interface mode "touch", or auto on a small non-TV screen; its R8 name is
 * fn2.g, ContentLambda6 kind 12 restarts it as AppComposablesKt.ScreenContent). The first commit
 * holds none of its body; it is written plainly from what it is handed: the catalogue's loaded rows
 * (Movies, then Series and the other tabs), each as its title over its first posters, in a column
 * that scrolls, with the update dialog over it. Settings and account are not read.
 */
public final class TouchLayout {
    private TouchLayout() {
    }

    public static void g(AppSettings settings, z70 catalog, AccountRepository account, UpdateManager updater, Composer composer, int changed) {
        composer.startReplaceGroup(-2006428011);
        final x41 c = x41.wrap(composer);
        final z70 pages = catalog;
        Transform scrolled = BoxKt.verticalScroll(hm1.u(bg3.c, a00.b, er.o), BoxKt.rememberScroll(composer), true);
        DetailNodes.column(c, scrolled, 16.0F, () -> {
            for (Tab tab : Tab.values()) {
                Object page = pages.c.get(tab);
                if (!(page instanceof LoadedPage)) {
                    continue;
                }
                List rows = ((LoadedPage) page).rows;
                for (int i = 0; i < rows.size(); i++) {
                    final MediaRow row = (MediaRow) rows.get(i);
                    c.a0(row.id.hashCode());
                    DetailNodes.text(c, row.title, p60.Q(d52.b, 8.0F), a00.c, 18, true, 1);
                    DetailNodes.row(c, d52.b, 8.0F, () -> {
                        int shown = Math.min(row.items.size(), 6);
                        for (int k = 0; k < shown; k++) {
                            MediaItem item = row.items.get(k);
                            AsyncImage.asyncImage(item.posterUrl, item.title, SizeModifiers.size(d52.b, 100.0F, 150.0F), null, ContentScales.CROP, c, 0, 8);
                        }
                    });
                    c.p(false);
                }
            }
        });
        UpdateDialog.show(updater, composer, 8);
        composer.endReplaceGroup();
    }
}
