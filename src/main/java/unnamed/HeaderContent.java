package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * The detail header's actions (MovieDetailComposables.detailHeader draws it under the title): the
 * episode line of a show ("S2 · E5 · Name"), a thin progress bar when the title was left part way,
 * and a row of buttons: Play (focused when the screen opens; "Watch Live" for a live event,
 * "Resume" with progress, "Loading…" while the streams are looked up) and, with progress, Start
 * Over, followed by the caller's own content. A show's episode is played through onPlayEpisode /
 * onRestartEpisode, anything else through onPlay / onRestart.
 */
public final class HeaderContent implements e41 {
    public final FocusRequester focusRequester;
    public final LiveState liveEvent;
    public final MediaItem item;
    public final Episode episode;
    public final Float progress;
    public final q31 onPlayEpisode;
    public final q31 onRestartEpisode;
    public final boolean playable;
    public final o31 onPlay;
    public final ComposableLambda content;
    public final boolean isLive;
    public final boolean loading;
    public final int episodeCounter;
    public final o31 onRestart;
    public final o31 onMore;

    public HeaderContent(FocusRequester focusRequester, LiveState liveEvent, MediaItem item, Episode episode, Float progress, q31 onPlayEpisode, q31 onRestartEpisode, boolean playable, o31 onPlay, ComposableLambda content, boolean isLive, boolean loading, int episodeCounter, o31 onRestart, o31 onMore) {
        this.focusRequester = focusRequester;
        this.liveEvent = liveEvent;
        this.item = item;
        this.episode = episode;
        this.progress = progress;
        this.onPlayEpisode = onPlayEpisode;
        this.onRestartEpisode = onRestartEpisode;
        this.playable = playable;
        this.onPlay = onPlay;
        this.content = content;
        this.isLive = isLive;
        this.loading = loading;
        this.episodeCounter = episodeCounter;
        this.onRestart = onRestart;
        this.onMore = onMore;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return Unit.INSTANCE;
        }
        boolean partial = !this.isLive && this.progress != null && this.progress > 0.01F && this.progress < 0.95F;
        DetailNodes.column(composer, p60.U(d52.b, 0.0F, 6.0F, 0.0F, 0.0F, 0), 10.0F, () -> {
            if (this.episode != null) {
                composer.a0(-214597001);
                DetailNodes.text(composer, "S" + this.episode.season + " \u00b7 E" + this.episode.number + " \u00b7 " + this.episode.name, null, AppColors.textSecondary, 15, true, 1);
            } else {
                composer.a0(-214597002);
            }
            composer.p(false);
            if (partial) {
                composer.a0(-214597003);
                Transform track = hm1.u(bg3.d(bg3.k(d52.b, 320.0F), 4.0F), a00.c(0.25F, a00.c), q43.b(2.0F));
                DetailNodes.box(composer, track, () -> al1.d(composer, hm1.u(bg3.d(bg3.c(d52.b, this.progress), 4.0F), AppColors.accent, q43.b(2.0F))));
            } else {
                composer.a0(-214597004);
            }
            composer.p(false);
            DetailNodes.row(composer, d52.b, 12.0F, () -> {
                String label = this.loading ? "Loading\u2026" : this.isLive ? "Watch Live" : partial ? "Resume" : "Play";
                o31 play = () -> {
                    if (!this.loading) {
                        if (this.episode != null && this.onPlayEpisode != null) {
                            this.onPlayEpisode.a(this.episode);
                        } else if (this.onPlay != null) {
                            this.onPlay.b();
                        }
                    }
                    return Unit.INSTANCE;
                };
                CardButtons.button(0, 8, play, composer, AsyncHelper.withFocusHandle(d52.b, this.focusRequester), label, true, false);
                if (partial) {
                    composer.a0(-214597005);
                    o31 restart = () -> {
                        if (this.episode != null && this.onRestartEpisode != null) {
                            this.onRestartEpisode.a(this.episode);
                        } else if (this.onRestart != null) {
                            this.onRestart.b();
                        }
                        return Unit.INSTANCE;
                    };
                    CardButtons.button(0, 8, restart, composer, d52.b, "Start Over", false, false);
                } else {
                    composer.a0(-214597006);
                }
                composer.p(false);
                if (this.content != null) {
                    composer.a0(-214597007);
                    this.content.invoke(composer, 6);
                } else {
                    composer.a0(-214597008);
                }
                composer.p(false);
            });
        });
        return Unit.INSTANCE;
    }
}
