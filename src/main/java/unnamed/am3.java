package unnamed;

import java.util.List;

/**
 * The app shell's loading overlay (ContentLambda2 kind 1: AnimatedVisibility content while the
 * content is not ready; shown at start when the intro is on): the poster intro screen with the
 * share of the listed tabs (Movies, Series) that have their page, the status line ("Loading
 * movies…", "Loading series…", "Ready") and the poster addresses of the catalogue's loaded items as its posters (taken
 * again only when the count of loaded tabs changes).
 */
public final class am3 implements f41 {
    public final z70 catalog;
    public final int loadedCount;
    public final List categories;
    public final String status;

    public am3(z70 catalog, int loadedCount, List categories, String status) {
        this.catalog = catalog;
        this.loadedCount = loadedCount;
        this.categories = categories;
        this.status = status;
    }

    @Override
    public Object e(Object scope, Object composerValue, Object changed) {
        x41 composer = (x41) composerValue;
        boolean countChanged = composer.d(this.loadedCount);
        Object posters = composer.O();
        if (countChanged || posters == d50.a) {
            // The intro screen takes poster addresses (it saves them and prefetches the images).
            java.util.ArrayList urls = new java.util.ArrayList();
            for (Object item : this.catalog.c()) {
                String url = ((MediaItem) item).posterUrl;
                if (url != null) {
                    urls.add(url);
                }
            }
            posters = urls;
            composer.j0(posters);
        }
        float progress = this.categories.isEmpty() ? 1.0F : this.loadedCount / (float) this.categories.size();
        IntroScreenKt.PosterIntroScreen(progress, this.status, (List) posters, composer, 0);
        return o34.a;
    }
}
