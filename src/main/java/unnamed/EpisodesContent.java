/*
 * Composable body of the detail screen's episodes section. Inside a column it lays out a season
 * selector row when there are two or more seasons, then either a lazy row of episode cards or a
 * "No episodes" line. Each season and each episode becomes a keyed entry whose callbacks close
 * over that entry, so select, focus, play and options report their own season or episode. A
 * coroutine scope remembered across recompositions runs the scroll launched when a card gains
 * focus, and every launch shares scrollJob.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the detail screen's "Episodes" section (MovieDetailComposables.episodesSection): a
 * row of the show's seasons ("Season 1"...; the selected one drawn as focused, a press selects it
 * through onSelect with its number), then a lazy row of the season's episode cards. A card shows
 * its progress (progressOf), and on focus reports the episode (onFocus) and scrolls the row so it
 * starts there; a press plays it (onPlay), a confirm key held on it opens its options
 * (onOptions). The first card takes the section's focus requester.
 */
public final class EpisodesContent implements e41 {
    /**
     * The current season's episodes; null or empty shows the "No episodes" line instead of cards.
     */
    public final List entries;
    public final gu1 listState;
    /**
     * The seasons; with null, none or one season the selector row is left out.
     */
    public final List list;
    public final FocusRequester focusRequester;
    public final q31 progressOf;
    /**
     * Compared with Season.number, not a list position, to pick the selected season.
     */
    public final int selectedIndex;
    public final q31 onSelect;
    public final q31 onFocus;
    public final q31 onPlay;
    public final q31 onOptions;
    public final MutableState scrollJob;

    public EpisodesContent(List entries, gu1 listState, List list, FocusRequester focusRequester, q31 progressOf, int selectedIndex, q31 onSelect, q31 onFocus, q31 onPlay, q31 onOptions, MutableState scrollJob) {
        this.entries = entries;
        this.listState = listState;
        this.list = list;
        this.focusRequester = focusRequester;
        this.progressOf = progressOf;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onPlay = onPlay;
        this.onOptions = onOptions;
        this.scrollJob = scrollJob;
    }

    /** The list key of an episode card. */
    public static String keyOf(Episode episode) {
        // Entry keys must be unique in the row: season 2 episode 5 gives "episode-2:5", and the
        // same string is the target passed to launchScroll.
        return "episode-" + episode.season + ":" + episode.number;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return Unit.INSTANCE;
        }
        // The scope is created on the first composition and stored, so later recompositions reuse
        // it instead of making a new one.
        Object remembered = composer.O();
        if (remembered == d50.a) {
            remembered = hm1.A(composer);
            composer.j0(remembered);
        }
        CoroutineScope scope = (CoroutineScope) remembered;
        DetailNodes.column(composer, d52.b, 14.0F, () -> {
            if (this.list != null && this.list.size() > 1) {
                composer.a0(49118001);
                Function1 seasons = host -> {
                    for (Object value : this.list) {
                        Season season = (Season) value;
                        SlotsHost.addOptionalEntry((SlotsHost) host, "season-" + season.number, new ComposableLambdaImpl(49118002, true, (Function3) (item, c, ch) -> {
                            // A season with a null or empty name falls back to "Season " plus its
                            // number, for example "Season 3".
                            String label = season.name != null && !season.name.isEmpty() ? season.name : "Season " + season.number;
                            o31 select = () -> {
                                this.onSelect.a(season.number);
                                return Unit.INSTANCE;
                            };
                            // The button is drawn as selected exactly when its season number
                            // equals selectedIndex.
                            CardButtons.button(0, 4, select, (x41) x41.of(c), d52.b, label, false, season.number == this.selectedIndex);
                            return Unit.INSTANCE;
                        }), 0);
                    }
                    return Unit.INSTANCE;
                };
                LazyRow.lazyRow(null, null, null, new ArrangementSpacedAligned(10.0F, new DebugLog((byte) 23)), null, null, false, null, seasons, composer, 0, 0);
            } else {
                composer.a0(49118003);
            }
            composer.p(false);
            List episodes = this.entries;
            if (episodes != null && !episodes.isEmpty()) {
                composer.a0(49118004);
                Function1 cards = host -> {
                    for (int i = 0; i < episodes.size(); i++) {
                        Episode episode = (Episode) episodes.get(i);
                        // Only the card at index 0 takes the section's focus requester.
                        boolean first = i == 0;
                        SlotsHost.addOptionalEntry((SlotsHost) host, keyOf(episode), new ComposableLambdaImpl(49118005, true, (Function3) (item, c, ch) -> {
                            // Progress stays null when no progressOf is given.
                            Float progress = this.progressOf != null ? (Float) this.progressOf.a(episode) : null;
                            o31 focused = () -> {
                                if (this.onFocus != null) {
                                    this.onFocus.a(episode);
                                }
                                // The scroll runs even when onFocus is null, so focusing any card
                                // moves the row to that card's key at offset 0.
                                MovieDetailComposables.launchScroll(scope, this.scrollJob, this.listState, 0.0F, keyOf(episode));
                                return Unit.INSTANCE;
                            };
                            o31 play = () -> {
                                // Unlike onFocus and onOptions, onPlay has no null check, so it
                                // must be supplied.
                                this.onPlay.a(episode);
                                return Unit.INSTANCE;
                            };
                            // With no onOptions the card gets a null action rather than one that
                            // does nothing.
                            o31 options = this.onOptions == null ? null : () -> {
                                this.onOptions.a(episode);
                                return Unit.INSTANCE;
                            };
                            Transform modifier = first ? AsyncHelper.withFocusHandle(d52.b, this.focusRequester) : d52.b;
                            MovieDetailComposables.episodeCard(episode, progress, focused, play, modifier, options, (x41) x41.of(c), 0);
                            return Unit.INSTANCE;
                        }), 0);
                    }
                    return Unit.INSTANCE;
                };
                // Only the episode row receives listState; the season row passes null there, so
                // launchScroll moves the episode row alone.
                LazyRow.lazyRow(p60.U(d52.b, 56.0F, 0.0F, 56.0F, 0.0F, 0), this.listState, null, new ArrangementSpacedAligned(16.0F, new DebugLog((byte) 23)), null, null, false, null, cards, composer, 0, 0);
            } else {
                composer.a0(49118006);
                DetailNodes.text(composer, "No episodes", p60.U(d52.b, 56.0F, 0.0F, 0.0F, 0.0F, 0), AppColors.textTertiary, 15, false, 1);
            }
            composer.p(false);
        });
        return Unit.INSTANCE;
    }
}
