/*
 * Supplies the detail screen's list content as a Function1: invoked with a SlotsHost, it appends
 * entries in a fixed order. Header and actions come first, then, for the header variant, a seasons
 * selector followed by episode rows or a loading placeholder, then cast and related sections when
 * those lists are non-empty. The constructor only captures the inputs; invoke reads them and
 * rebuilds the entry set from the current state values on each call. Each entry wraps its content
 * in a ComposableLambdaImpl with its own fixed group key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DetailScreenContent implements Function1 {
    public final boolean showHeader;
    public final MediaDetails details;
    public final MediaItem navigator;
    public final Object viewModel;
    public final State castState;
    public final Episode seasonsState;
    public final EpisodeState episodeState;
    public final boolean isTv;
    public final Function4 focusRequester;
    public final MutableState actionsState;
    public final MutableState relatedState;
    public final HomeLibrary listState;
    public final int selectedIndex;
    public final ChipState scrollHandler;
    /**
     * Holds the episode rows for the selected season; a null value shows the loading placeholder
     * instead of rows.
     */
    public final State seasonsLoading;
    public final Function1 castContent;
    public final Function1 relatedContent;

    public DetailScreenContent(boolean showHeader,
                        MediaDetails details,
                        MediaItem navigator,
                        Object viewModel,
                        MutableState castState,
                        Episode seasonsState,
                        EpisodeState episodeState,
                        boolean isTv,
                        Function4 focusRequester,
                        MutableState actionsState,
                        MutableState relatedState,
                        HomeLibrary listState,
                        int selectedIndex,
                        ChipState scrollHandler,
                        MutableState seasonsLoading,
                        Function1 castContent,
                        Function1 relatedContent) {
        super();
        this.showHeader = showHeader;
        this.details = details;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.castState = castState;
        this.seasonsState = seasonsState;
        this.episodeState = episodeState;
        this.isTv = isTv;
        this.focusRequester = focusRequester;
        this.actionsState = actionsState;
        this.relatedState = relatedState;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
        this.scrollHandler = scrollHandler;
        this.seasonsLoading = seasonsLoading;
        this.castContent = castContent;
        this.relatedContent = relatedContent;
    }

    /**
     * Returns Unit; the work is done through the receiver, whose entries appear in the order they
     * are added here.
     */
    @Override
    public final Object invoke(Object scope) {
        SlotsHost receiver = (SlotsHost) scope;
        // Throws a NullPointerException at once if the scope is null, before any entry is added.
        receiver.getClass();
        ScreenLambda header = new ScreenLambda(this.navigator, this.viewModel, this.details, this.castState, (byte) 4);
        // Header and actions are added unconditionally, so they lead the list even when details is
        // null.
        SlotsHost.addOptionalEntry(receiver, "header", new ComposableLambdaImpl(1696171497, true, header), 2);
        PlaybackActionsBar actions = new PlaybackActionsBar(this.showHeader,
                this.seasonsState,
                this.episodeState,
                this.isTv,
                this.focusRequester,
                this.navigator,
                this.actionsState,
                this.details,
                this.relatedState,
                this.listState,
                this.selectedIndex,
                this.scrollHandler);
        SlotsHost.addOptionalEntry(receiver, "actions", new ComposableLambdaImpl(690478368, true, actions), 2);
        // The selector and episode rows need showHeader and a details object with at least one
        // season; otherwise neither they nor the placeholder appear.
        if (this.showHeader) {
            if ((this.details != null) && !this.details.viewSeasons.isEmpty()) {
                SeasonsLambda seasons = new SeasonsLambda(this.details, this.scrollHandler, (byte) 9);
                SlotsHost.addOptionalEntry(receiver, "seasons", new ComposableLambdaImpl(635836228, true, seasons), 2);
                List seasonRows = (List) this.seasonsLoading.getValue();
                // Null adds the shared episodesLoading content under key "eps-loading"; a list
                // adds one row per element instead, e.g. 12 rows for a 12-element list.
                if (seasonRows == null) {
                    SlotsHost.addOptionalEntry(receiver, "eps-loading", ProfileConstants.episodesLoading, 2);
                } else {
                    ActionDispatcher keySelector = new ActionDispatcher((byte) 18);
                    int rowCount = seasonRows.size();
                    KeyedLambda keys = new KeyedLambda(keySelector, seasonRows, (byte) 27);
                    ListItemLambda contentTypes = new ListItemLambda(seasonRows, (byte) 21);
                    EpisodeListLambda rows = new EpisodeListLambda(seasonRows, this.listState, this.focusRequester, this.navigator, seasonRows);
                    // Keys come from keySelector through KeyedLambda and content types from
                    // ListItemLambda; both index seasonRows, so rowCount is taken from that same
                    // list.
                    receiver.addEntry(rowCount, keys, contentTypes, new ComposableLambdaImpl(802480018, true, rows));
                }
            }
        }

        // Cast and related do not depend on showHeader; each is skipped when details is null or
        // its list is empty, and SectionLambda tells them apart by its last argument.
        if (this.details != null && !this.details.cast.isEmpty()) {
            SectionLambda cast = new SectionLambda(this.details, this.castContent, (byte) 0);
            SlotsHost.addOptionalEntry(receiver, "cast", new ComposableLambdaImpl(-384465989, true, cast), 2);
        }

        if (this.details != null && !this.details.related.isEmpty()) {
            SectionLambda related = new SectionLambda(this.details, this.relatedContent, (byte) 1);
            SlotsHost.addOptionalEntry(receiver, "related", new ComposableLambdaImpl(1431021500, true, related), 2);
        }

        return Unit.INSTANCE;
    }
}
