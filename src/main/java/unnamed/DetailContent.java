package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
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
 * the header (detailHeader: title art, facts, scores, the Play / Resume / Start Over actions and
 * the caller's action slot), the selected season's overview, the caller's slot under the header,
 * the "Episodes" section of a show (season row and episode cards), the "Cast" row, the
 * "Information" panel and the caller's closing slot. An episode's options (held in the pending
 * selection) and the resume prompt open as action dialogs.
 * The captured values' roles, by where detailScreen passes them: onPlay / onRestart (title),
 * onPlayEpisode / onRestartEpisode, onEpisodeFocus, the episode progress map (keyed
 * "show:season:number", as HomeLibrary keys it), onCastMember.
 */
public final class DetailContent implements f41, e41 {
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
    public final boolean expanded;
    public final FocusRequester focusRequester;
    public final MutableState resumeState;
    public final Map progressMap;
    public final o31 onPlay;
    public final e41 actions;
    public final MutableState episodesState;
    public final e41 headerSlot;
    public final q31 onPlayEpisode;
    public final boolean inWatchlist;
    public final int selectedIndex;
    public final o31 onRestart;
    public final o31 onMore;
    public final MutableState itemState;
    public final boolean autoPlay;
    public final e41 footerSlot;
    public final int count;
    public final q31 onCastMember;
    public final q31 callback6;
    public final boolean loading;
    public final MutableState resumePromptVisible;
    public final boolean showResume;
    public final MutableState overlayVisible;
    public final MutableState pendingSelection;
    public final o31 clickAction5;
    public final q31 callback7;
    public final o31 clickAction4;
    public final ChipState seasonIndex;
    public final q31 callback8;
    public final q31 callback4;
    public final q31 onRestartEpisode;
    public final q31 onEpisodeFocus;

    public DetailContent(MediaItem displayItem, MediaItem item, State scrolledState, boolean scrolled, MediaDetails details, Season season, String overview,
                         MutableState seasonTextState, gu1 listState, CoroutineScope coroutineScope, MutableState externalState, boolean expanded,
                         FocusRequester focusRequester, MutableState resumeState, Map progressMap, o31 onPlay, e41 actions, MutableState episodesState,
                         e41 headerSlot, q31 onPlayEpisode, boolean inWatchlist, int selectedIndex, o31 onRestart, o31 onMore, MutableState itemState,
                         boolean autoPlay, e41 footerSlot, int count, q31 onCastMember, q31 callback6, boolean loading, MutableState resumePromptVisible,
                         boolean showResume, MutableState overlayVisible, MutableState pendingSelection, o31 clickAction5, q31 callback7,
                         o31 clickAction4, ChipState seasonIndex, q31 callback8, q31 callback4, q31 onRestartEpisode, q31 onEpisodeFocus) {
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
        this.expanded = expanded;
        this.focusRequester = focusRequester;
        this.resumeState = resumeState;
        this.progressMap = progressMap;
        this.onPlay = onPlay;
        this.actions = actions;
        this.episodesState = episodesState;
        this.headerSlot = headerSlot;
        this.onPlayEpisode = onPlayEpisode;
        this.inWatchlist = inWatchlist;
        this.selectedIndex = selectedIndex;
        this.onRestart = onRestart;
        this.onMore = onMore;
        this.itemState = itemState;
        this.autoPlay = autoPlay;
        this.footerSlot = footerSlot;
        this.count = count;
        this.onCastMember = onCastMember;
        this.callback6 = callback6;
        this.loading = loading;
        this.resumePromptVisible = resumePromptVisible;
        this.showResume = showResume;
        this.overlayVisible = overlayVisible;
        this.pendingSelection = pendingSelection;
        this.clickAction5 = clickAction5;
        this.callback7 = callback7;
        this.clickAction4 = clickAction4;
        this.seasonIndex = seasonIndex;
        this.callback8 = callback8;
        this.callback4 = callback4;
        this.onRestartEpisode = onRestartEpisode;
        this.onEpisodeFocus = onEpisodeFocus;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        return e(null, composerArg, changedArg);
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
        Function1 content = host -> {
            SlotsHost list = (SlotsHost) host;
            SlotsHost.addOptionalEntry(list, "header", item(379113003, c -> {
                ComposableLambda actionSlot = this.actions != null ? p60.Y(379113004, this.actions, c) : null;
                MovieDetailComposables.detailHeader(this.displayItem, this.expanded, this.details, (Scores) this.externalState.getValue(), 560.0F,
                        !this.loading, this.focusRequester, resumeEpisode, resumeProgress, this.onPlay, this.onPlayEpisode, this.onRestartEpisode,
                        this.onEpisodeFocus, this.loading, this.count, this.onRestart, this.onMore, actionSlot, c, 0);
            }), 0);
            if (this.season != null && this.overview != null && !this.overview.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "overview", item(379113005, c ->
                        DetailNodes.text(c, this.overview, p60.U(bg3.k(companion, 760.0F), 56.0F, 8.0F, 0.0F, 0.0F, 0), a00.c(0.85F, a00.c), 15, false, 4)), 0);
            }
            if (this.headerSlot != null) {
                SlotsHost.addOptionalEntry(list, "slot", item(379113006, c -> this.headerSlot.invoke(c, 6)), 0);
            }
            List seasons = this.details != null ? this.details.seasons : null;
            if (seasons != null && !seasons.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "episodes", item(379113007, c -> {
                    List episodes = (List) this.episodesState.getValue();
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
                    MovieDetailComposables.episodesSection(seasons, this.seasonIndex.h(), selectSeason, episodes != null ? episodes : Collections.emptyList(),
                            this.onEpisodeFocus, progressOf, this.onPlayEpisode, options, c, 0);
                }), 0);
            }
            List cast = this.details != null ? this.details.cast : null;
            if (cast != null && !cast.isEmpty()) {
                SlotsHost.addOptionalEntry(list, "cast", item(379113008, c ->
                        MovieDetailComposables.section("Cast", p60.Y(379113009, (e41) (rowComposer, rowChanged) -> {
                            Function1 members = rowHost -> {
                                for (Object value : cast) {
                                    CastMember member = (CastMember) value;
                                    SlotsHost.addOptionalEntry((SlotsHost) rowHost, "cast-" + member.id, item(379113010, mc -> {
                                        o31 open = () -> {
                                            if (this.onCastMember != null) {
                                                this.onCastMember.a(member);
                                            }
                                            return Unit.INSTANCE;
                                        };
                                        MovieDetailComposables.castMemberCard(member, companion, open, mc, 0);
                                    }), 0);
                                }
                                return Unit.INSTANCE;
                            };
                            LazyRow.lazyRow(p60.U(companion, 56.0F, 0.0F, 56.0F, 0.0F, 0), null, null, new ArrangementSpacedAligned(18.0F, new DebugLog((byte) 23)),
                                    null, null, false, null, members, (x41) rowComposer, 0, 0);
                            return Unit.INSTANCE;
                        }, c), c, 54)), 0);
            }
            SlotsHost.addOptionalEntry(list, "information", item(379113011, c -> MovieDetailComposables.informationSection(this.item, this.details, c, 0)), 0);
            if (this.footerSlot != null) {
                SlotsHost.addOptionalEntry(list, "footer", item(379113012, c -> this.footerSlot.invoke(c, 6)), 0);
            }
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
            o31 play = () -> {
                this.pendingSelection.setValue(null);
                this.onPlayEpisode.a(pending);
                return Unit.INSTANCE;
            };
            o31 restart = () -> {
                this.pendingSelection.setValue(null);
                if (this.onRestartEpisode != null) {
                    this.onRestartEpisode.a(pending);
                }
                return Unit.INSTANCE;
            };
            MovieDetailComposables.actionsDialog("S" + pending.season + " \u00b7 E" + pending.number + " \u00b7 " + pending.name, pending.overview, null,
                    "Play", play, "Start Over", restart, close, null, null, close, composer, 0);
        } else if (this.showResume && (Boolean) this.resumePromptVisible.getValue()) {
            composer.a0(379113014);
            o31 close = () -> {
                this.resumePromptVisible.setValue(false);
                return Unit.INSTANCE;
            };
            o31 resumePlay = () -> {
                this.resumePromptVisible.setValue(false);
                if (resumeEpisode != null) {
                    this.onPlayEpisode.a(resumeEpisode);
                } else {
                    this.onPlay.b();
                }
                return Unit.INSTANCE;
            };
            o31 restart = () -> {
                this.resumePromptVisible.setValue(false);
                if (resumeEpisode != null) {
                    this.onRestartEpisode.a(resumeEpisode);
                } else {
                    this.onRestart.b();
                }
                return Unit.INSTANCE;
            };
            String where = resumeEpisode != null ? "S" + resumeEpisode.season + " \u00b7 E" + resumeEpisode.number + " \u00b7 " + resumeEpisode.name : this.item.title;
            MovieDetailComposables.actionsDialog("Continue watching?", where, null, "Resume", resumePlay, "Start Over", restart, close, null, null, close, composer, 0);
        } else {
            composer.a0(379113015);
        }
        composer.p(false);
        return Unit.INSTANCE;
    }

    /** A lazy item's content: the block with the composer (item scope and flags are not needed). */
    private static ComposableLambda item(int key, java.util.function.Consumer<x41> block) {
        return new ComposableLambdaImpl(key, true, (Function3) (scope, c, changed) -> {
            block.accept((x41) x41.of(c));
            return Unit.INSTANCE;
        });
    }
}
