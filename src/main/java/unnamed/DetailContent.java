package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The detail screen's body (MovieDetailComposables.detailScreen's Box content). Behind everything
 * the title's backdrop (the titled backdrop once known, else the display copy's), under a dark
 * scrim that deepens once the list is scrolled. Over it one lazy column (the screen's list state):
 * the header (detailHeader: title art, facts, scores, Play / Resume / Start Over, My List and the
 * first commit's actions row, MediaActionsContent: reminder bell, thumbs up / down, More with its
 * actions; a live title's Multiview), the selected season's overview, the
 * "Episodes" section of a show (season row and episode cards), the "Cast" row, "More Like This"
 * and the "Information" panel. An episode's options (the pending selection) and the resume prompt
 * open as action dialogs.
 * The captured values' roles, as the router (MediaDetailLambda mode 1) fills detailScreen's
 * parameters: play / startOver = ActionHandler kinds 0 / 1 (episode or null, the season's
 * episodes: the player route, resuming or from the start), onMyList (FetchCallback 17) with inList,
 * openCast (FetchRequest 29, handed the CastMember), openItem / openRelated (the title screen's
 * item openers), the Multiview slots (skipped, skippedCount, onDismiss = ListenerAction 7's toggle,
 * openSkipped = the picks' page), rating with callback5 (HomeLibrary.rate), toggleWatched (ListenerAction 8)
 * with watched, the episode progress map (HomeLibrary.episodeProgress, "show:season:number"),
 * inContinueWatching (offers the resume prompt); for the actions row seasonWatched (whether the
 * season's episodes are all watched), callback7 (GradientLambda 1: marks them watched),
 * inReminders with function23 (CaughtFlag 9: the reminder toggle) and the season's episodes. The
 * others (callback8, markWatching) are held but not read here.
 */
public final class DetailContent implements f41 {
    public final MediaItem displayItem;
    public final MediaItem item;
    public final State scrolledState;
    public final boolean scrolled;
    public final MediaDetails details;
    public final Season season;
    public final String overview;
    public final MutableState seasonTextState;
    public final gu1 listState;
    public final CoroutineScope coroutineScope;
    public final MutableState externalState;
    public final boolean inList;
    public final FocusRequester focusRequester;
    public final MutableState resumeState;
    public final Map progressMap;
    public final o31 onMyList;
    public final e41 play;
    public final MutableState episodesState;
    public final e41 startOver;
    public final q31 openCast;
    public final boolean skipped;
    public final int skippedCount;
    public final o31 onDismiss;
    public final o31 openSkipped;
    public final MutableState itemState;
    public final boolean inReminders;
    public final e41 function23;
    public final int rating;
    public final q31 callback5;
    public final q31 seasonWatched;
    public final boolean watched;
    public final MutableState resumePromptVisible;
    public final boolean inContinueWatching;
    public final MutableState overlayVisible;
    public final MutableState pendingSelection;
    public final o31 markWatching;
    public final q31 callback7;
    public final o31 toggleWatched;
    public final ChipState seasonIndex;
    public final q31 callback8;
    public final q31 openRow2;
    public final q31 openItem;
    public final q31 openRelated;

    public DetailContent(MediaItem displayItem, MediaItem item, State scrolledState, boolean scrolled, MediaDetails details, Season season, String overview,
                         MutableState seasonTextState, gu1 listState, CoroutineScope coroutineScope, MutableState externalState, boolean inList,
                         FocusRequester focusRequester, MutableState resumeState, Map progressMap, o31 onMyList, e41 play, MutableState episodesState,
                         e41 startOver, q31 openCast, boolean skipped, int skippedCount, o31 onDismiss, o31 openSkipped, MutableState itemState,
                         boolean inReminders, e41 function23, int rating, q31 callback5, q31 seasonWatched, boolean watched, MutableState resumePromptVisible,
                         boolean inContinueWatching, MutableState overlayVisible, MutableState pendingSelection, o31 markWatching, q31 callback7,
                         o31 toggleWatched, ChipState seasonIndex, q31 callback8, q31 openRow2, q31 openItem, q31 openRelated) {
        this.displayItem = displayItem;
        this.item = item;
        this.scrolledState = scrolledState;
        this.scrolled = scrolled;
        this.details = details;
        this.season = season;
        this.overview = overview;
        this.seasonTextState = seasonTextState;
        this.listState = listState;
        this.coroutineScope = coroutineScope;
        this.externalState = externalState;
        this.inList = inList;
        this.focusRequester = focusRequester;
        this.resumeState = resumeState;
        this.progressMap = progressMap;
        this.onMyList = onMyList;
        this.play = play;
        this.episodesState = episodesState;
        this.startOver = startOver;
        this.openCast = openCast;
        this.skipped = skipped;
        this.skippedCount = skippedCount;
        this.onDismiss = onDismiss;
        this.openSkipped = openSkipped;
        this.itemState = itemState;
        this.inReminders = inReminders;
        this.function23 = function23;
        this.rating = rating;
        this.callback5 = callback5;
        this.seasonWatched = seasonWatched;
        this.watched = watched;
        this.resumePromptVisible = resumePromptVisible;
        this.inContinueWatching = inContinueWatching;
        this.overlayVisible = overlayVisible;
        this.pendingSelection = pendingSelection;
        this.markWatching = markWatching;
        this.callback7 = callback7;
        this.toggleWatched = toggleWatched;
        this.seasonIndex = seasonIndex;
        this.callback8 = callback8;
        this.openRow2 = openRow2;
        this.openItem = openItem;
        this.openRelated = openRelated;
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 17) != 16)) {
            composer.U();
            return Unit.INSTANCE;
        }
        d52 companion = d52.b;
        // The backdrop and its scrim.
        String backdrop = (String) this.itemState.getValue();
        if (backdrop == null || backdrop.isEmpty()) {
            backdrop = this.displayItem.backdropUrl != null ? this.displayItem.backdropUrl : this.displayItem.posterUrl;
        }
        if (backdrop != null) {
            composer.a0(379113001);
            tj1.a(backdrop, this.displayItem.title, bg3.c, null, ContentScales.CROP, composer, 0, 8);
        } else {
            composer.a0(379113002);
        }
        composer.p(false);
        boolean dim = this.scrolled || (Boolean) this.scrolledState.getValue();
        al1.d(composer, hm1.u(bg3.c, a00.c(dim ? 0.85F : 0.45F, a00.b), q43.b(0.0F)));
        Pair resume = (Pair) this.resumeState.getValue();
        Episode resumeEpisode = resume != null ? (Episode) resume.getFirst() : null;
        Float resumeProgress = resume != null ? (Float) resume.getSecond() : null;
        List loaded = (List) this.episodesState.getValue();
        List episodes = loaded != null ? loaded : Collections.emptyList();
        q31 playEpisode = value -> this.play.invoke(value, episodes);
        q31 startEpisodeOver = value -> this.startOver.invoke(value, episodes);
        o31 playTitle = () -> this.play.invoke(resumeEpisode, episodes);
        o31 startTitleOver = () -> this.startOver.invoke(resumeEpisode, episodes);
        // The actions row's states (its actions shown, its error message, a request sent) and the
        // title's next season not yet out (its air date and name), which a reminder waits for.
        MutableState showActions = remembered(composer, this.item.id, Boolean.FALSE);
        MutableState errorMessage = remembered(composer, this.item.id, null);
        MutableState requested = remembered(composer, this.item.id, Boolean.FALSE);
        // Whether the Reviews section holds the focus (its ScopedCallback kind 4), kept across new content objects.
        MutableState reviewsFocused = remembered(composer, this.item.id, Boolean.FALSE);
        Pair next = null;
        List seasonList = this.details != null && this.details.seasons != null ? this.details.seasons : Collections.emptyList();
        for (Object value : seasonList) {
            Season upcomingSeason = (Season) value;
            if (next == null && upcomingSeason.number > 0 && upcomingSeason.airDate != null && upcomingSeason.airDate.compareTo(LocalDate.now().toString()) > 0) {
                next = new Pair(LocalDate.parse(upcomingSeason.airDate), upcomingSeason.name);
            }
        }
        State upcoming = tj1.x(next);
        Function1 content = host -> {
            SlotsHost list = (SlotsHost) host;
            SlotsHost.addOptionalEntry(list, "header", item(379113003, c -> {
                // The first commit's actions row: its Cancel (the reminder callback slot) closes the
                // actions, which stay open after an action to show its new state; BACK closes them too.
                ComposableLambda actions = p60.Y(379113004, new MediaActionsContent(this.inReminders, upcoming, this.function23, this.rating, this.callback5,
                        this.item, this.seasonWatched, this.watched, this.details != null ? this.details.meta : null, true, showActions,
                        new SetStateAction(showActions, (byte) 13), null, this.callback7, this.toggleWatched, errorMessage, requested, this.resumeState,
                        this.episodesState), c);
                MovieDetailComposables.detailHeader(this.displayItem, !dim, this.details, (Scores) this.externalState.getValue(), 560.0F,
                        this.inList, this.focusRequester, resumeEpisode, resumeProgress, this.onMyList, playEpisode, startEpisodeOver,
                        null, this.skipped, this.skippedCount, this.onDismiss, this.openSkipped, actions, c, 0);
            }), 0);
            if (this.season != null && this.overview != null && !this.overview.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "overview", item(379113005, c ->
                        DetailNodes.text(c, this.overview, p60.U(bg3.k(companion, 760.0F), 56.0F, 8.0F, 0.0F, 0.0F, 0), a00.c(0.85F, a00.c), 15, false, 4)), 0);
            }
            List seasons = this.details != null ? this.details.seasons : null;
            if (seasons != null && !seasons.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "episodes", item(379113007, c -> {
                    q31 selectSeason = number -> {
                        this.seasonIndex.i((Integer) number);
                        return Unit.INSTANCE;
                    };
                    q31 progressOf = value -> {
                        Episode episode = (Episode) value;
                        return this.progressMap != null ? this.progressMap.get(episode.showId + ":" + episode.season + ":" + episode.number) : null;
                    };
                    q31 options = value -> {
                        this.pendingSelection.setValue(value);
                        return Unit.INSTANCE;
                    };
                    MovieDetailComposables.episodesSection(seasons, this.seasonIndex.h(), selectSeason, episodes, null, progressOf, playEpisode, options, c, 0);
                }), 0);
            }
            List cast = this.details != null ? this.details.cast : null;
            if (cast != null && !cast.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "cast", item(379113008, c ->
                        MovieDetailComposables.section("Cast", p60.Y(379113009, (e41) (rowComposer, rowChanged) -> {
                            Function1 members = rowHost -> {
                                ((SlotsHost) rowHost).addEntry(cast.size(), null, null, new ComposableLambdaImpl(379113010, true, new LayoutContentComposable(cast, new Icon(), this.openCast, (byte) 1)));
                                return Unit.INSTANCE;
                            };
                            LazyRow.lazyRow(p60.U(companion, 56.0F, 0.0F, 56.0F, 0.0F, 0), null, null, new ArrangementSpacedAligned(18.0F, new DebugLog((byte) 23)),
                                    null, null, false, null, members, (x41) rowComposer, 0, 0);
                            return Unit.INSTANCE;
                        }, c), c, 54)), 0);
            }
            List related = this.details != null ? this.details.related : null;
            if (related != null && !related.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "related", item(379113020, c ->
                        MovieDetailComposables.section("More Like This", p60.Y(379113021, (e41) (rowComposer, rowChanged) -> {
                            Function1 posters = rowHost -> {
                                ((SlotsHost) rowHost).addEntry(related.size(), null, null, new ComposableLambdaImpl(379113022, true, new LayoutContentComposable(related, new Icon(), this.openRelated != null ? this.openRelated : this.openItem, (byte) 0)));
                                return Unit.INSTANCE;
                            };
                            LazyRow.lazyRow(p60.U(companion, 56.0F, 0.0F, 56.0F, 0.0F, 0), null, null, new ArrangementSpacedAligned(16.0F, new DebugLog((byte) 23)),
                                    null, null, false, null, posters, (x41) rowComposer, 0, 0);
                            return Unit.INSTANCE;
                        }, c), c, 54)), 0);
            }
            List reviews = this.details != null ? this.details.reviews : null;
            if (reviews != null && !reviews.isEmpty()) {
                // The first commit's Reviews section (ReviewsSection kind 0: the title's review cards under "Reviews").
                SlotsHost.addOptionalEntry(list, "reviews", new ComposableLambdaImpl(379113023, true, new ReviewsSection(this.coroutineScope, this.listState, 8.0F, this.details, reviewsFocused)), 0);
            }
            SlotsHost.addOptionalEntry(list, "information", new ComposableLambdaImpl(379113011, true, new ScaffoldSlot(this.coroutineScope, this.listState, 8.0F, this.item, this.details, reviewsFocused, (byte) 0)), 0);
            return Unit.INSTANCE;
        };
        LazyRow.lazyColumn(bg3.c, this.listState, null, new ArrangementSpacedAligned(8.0F, new DebugLog((byte) 23)), null, null, false, null, content, composer, 0, 0);
        Episode pending = (Episode) this.pendingSelection.getValue();
        if (pending != null) {
            composer.a0(379113013);
            o31 close = () -> {
                this.pendingSelection.setValue(null);
                return Unit.INSTANCE;
            };
            o31 playPending = () -> {
                this.pendingSelection.setValue(null);
                return playEpisode.a(pending);
            };
            o31 restartPending = () -> {
                this.pendingSelection.setValue(null);
                return startEpisodeOver.a(pending);
            };
            MovieDetailComposables.actionsDialog("S" + pending.season + " \u00b7 E" + pending.number + " \u00b7 " + pending.name, pending.overview, null,
                    "Play", playPending, "Start Over", restartPending, close, null, null, close, composer, 0);
        } else if (this.inContinueWatching && (Boolean) this.resumePromptVisible.getValue()) {
            composer.a0(379113014);
            o31 close = () -> {
                this.resumePromptVisible.setValue(false);
                return Unit.INSTANCE;
            };
            o31 resumePlay = () -> {
                this.resumePromptVisible.setValue(false);
                return playTitle.b();
            };
            o31 restart = () -> {
                this.resumePromptVisible.setValue(false);
                return startTitleOver.b();
            };
            String where = resumeEpisode != null ? "S" + resumeEpisode.season + " \u00b7 E" + resumeEpisode.number + " \u00b7 " + resumeEpisode.name : this.item.title;
            MovieDetailComposables.actionsDialog("Continue watching?", where, null, "Resume", resumePlay, "Start Over", restart, close, null, null, close, composer, 0);
        } else {
            composer.a0(379113015);
        }
        composer.p(false);
        return Unit.INSTANCE;
    }

    /** A state remembered by the composition for the key (the title's id), made with the initial value. */
    private static MutableState remembered(x41 composer, Object key, Object initial) {
        boolean changed = composer.f(key);
        Object value = composer.O();
        if (changed || value == d50.a) {
            value = tj1.x(initial);
            composer.j0(value);
        }
        return (MutableState) value;
    }

    /** A lazy item's content: the block with the composer (item scope and flags are not needed). */
    private static ComposableLambda item(int key, java.util.function.Consumer<x41> block) {
        return new ComposableLambdaImpl(key, true, (Function3) (scope, c, changed) -> {
            block.accept((x41) x41.of(c));
            return Unit.INSTANCE;
        });
    }
}
