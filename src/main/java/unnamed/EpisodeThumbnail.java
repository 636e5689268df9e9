/*
 * Composable body of an episode card, drawn inside one box. It shows the episode's still when it
 * has a URL, then a bottom column with the "E<number> · <name>" line and, for a started episode
 * that is not watched, a progress track. When watched is set it also draws a "✓" mark. The watched
 * flag and the progress both come from the caller; nothing here computes them.
 */
package unnamed;

import kotlin.Unit;

/**
 * Content of an episode card (MovieDetailComposables.episodeCard): the episode's still filling the
 * card, its number and name at the bottom over a dark band, a check mark at the top end once it is
 * watched (95% or more), and a thin progress bar under a started episode.
 */
public final class EpisodeThumbnail implements e41 {
    public final Episode episode;
    /**
     * This class only branches on the flag, so the check mark and the progress bar never show
     * together.
     */
    public final boolean watched;
    public final Float progress;

    public EpisodeThumbnail(Episode episode, boolean watched, Float progress) {
        this.episode = episode;
        this.watched = watched;
        this.progress = progress;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return Unit.INSTANCE;
        }
        d52 companion = d52.b;
        DetailNodes.box(composer, bg3.c, () -> {
            String still = this.episode.stillUrl;
            if (still != null) {
                // Each branch passes its own distinct number to a0 before the shared p(false)
                // after the if; keep the numbers distinct and the calls paired when adding
                // branches.
                composer.a0(-1534241001);
                tj1.a(still, this.episode.name, bg3.c, null, ContentScales.CROP, composer, 0, 8);
            } else {
                composer.a0(-1534241002);
            }
            composer.p(false);
            Transform band = hm1.u(bg3.c(yr.a.a(companion, p6.r), 1.0F), a00.c(0.6F, a00.b), q43.b(0.0F));
            DetailNodes.column(composer, p60.U(band, 10.0F, 6.0F, 10.0F, 8.0F, 0), 2.0F, () -> {
                DetailNodes.text(composer, "E" + this.episode.number + " \u00b7 " + this.episode.name, null, a00.c, 14, true, 1);
                // The bar needs a non-null, positive progress and an unwatched episode, so
                // progress 0 or null shows no bar.
                if (this.progress != null && this.progress > 0.0F && !this.watched) {
                    composer.a0(-1534241003);
                    Transform track = hm1.u(bg3.d(bg3.c(companion, 1.0F), 3.0F), a00.c(0.25F, a00.c), q43.b(2.0F));
                    // The fill receives Math.min(1, progress) where the track receives 1.0, so a
                    // progress of 1.3 is passed as 1.0 while 0.4 stays 0.4.
                    DetailNodes.box(composer, track, () -> al1.d(composer, hm1.u(bg3.d(bg3.c(companion, Math.min(1.0F, this.progress)), 3.0F), AppColors.accent, q43.b(2.0F))));
                } else {
                    composer.a0(-1534241004);
                }
                composer.p(false);
            });
            if (this.watched) {
                composer.a0(-1534241005);
                Transform mark = p60.U(yr.a.a(companion, p6.n), 0.0F, 8.0F, 8.0F, 0.0F, 0);
                DetailNodes.text(composer, "\u2713", hm1.u(mark, a00.c(0.6F, a00.b), q43.a), a00.c, 14, true, 1);
            } else {
                composer.a0(-1534241006);
            }
            composer.p(false);
        });
        return Unit.INSTANCE;
    }
}
