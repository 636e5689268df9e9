package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The home route's screen (MediaDetailLambda's DetailsState branch, where the first
 * commit calls it AnimationSpecs.showSectionRow): no home composable is in the tree (HomeComposables
 * are throws), so this is the plainest form from the call site, as RouterScreens does the others: a
 * padded column with the chosen tab's rows (the first commit's TaskRunner 6: the library's own
 * rows, then the tab's page rows, in the user's order), each row's title over one settings row per title
 * (a click hands the MediaItem to onOpen, the library's opener, which also takes "clear-cw"), then
 * "Settings" (onSettings). The profile, second opener, auto-preview flag and the two (a, b)
 * callbacks are not read by this plain form. The account's expiry label (ContentLambda2's finite
 * "Expires <date>") shows on top while it is 14 days away or less (MediaDetailLambda's flag).
 * Now the first commit's pieces: the hero (DropTargetContent -> DetailsScreen) on top, each
 * row as PosterItemContent's row section (poster cards), and ComposeCallback as its restart lambda.
 */
public final class HomeSectionRows {
    private HomeSectionRows() {
    }

    /** The home's library, given to its rows (CategorySection: each row's state, each card's focus requester). */
    static final androidx.compose.runtime.ProvidableCompositionLocal LIBRARY = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public static void showSectionRow(HomeLibrary library, ProfileEntry profile, q31 onOpen, o31 onSettings, q31 onOpenItem, String shownExpiry, boolean expiring,
            e41 onFocus, boolean autoPreview, e41 onPreview, x41 composer, int changed) {
        // The screen's own restart group: a change of the rows it reads recomposes it
        // alone, through its first-commit restart lambda ComposeCallback.
        composer.b0(-1469430171);
        // The rows of the tab the hero's pills chose: the first commit's section rows (TaskRunner 6:
        // the library's own rows of the tab (Continue Watching, holidays...), then the tab's page rows,
        // in the user's order, hidden titles and empty rows left out). The hero takes the page's first row.
        Tab tab = library.currentTab();
        // The first commit's loader fetches the pages a tab is built from (Home: Movies, Series and Anime;
        // a kids profile's kid-safe ones), skipping those loaded or loading; a tab shown again retries a failed one.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(library, tab, (kotlin.jvm.functions.Function2) (scope, c) -> {
            library.load(tab);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        PageState page = library.content().get(tab);
        List pageRows = page instanceof LoadedPage ? ((LoadedPage) page).rows : new ArrayList();
        List rows = (List) new TaskRunner(library, tab, new SectionOverride(pageRows), (byte) 6).invoke();
        // The reminders' notice (HomeLibrary.checkReminders: "... is out now"), on top until the
        // first commit's DelayedAction.run clears it 8 s later.
        String notice = (String) library.notice.getValue();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(notice, (kotlin.jvm.functions.Function2) (scope, c) ->
                new DelayedAction(library, notice).run((kotlin.coroutines.Continuation) c), composer, 0);
        // Opening a title from the home keeps its id (the first commit's ActionRunnable 1:
        // pendingMessage, CategorySection narrows it to the card's row), and on the way back the
        // first commit's RetryingLoader hands the focus to that title's card (its requester
        // library.focusFor(key)) or the hero's Play; a row keeps its scroll in library.rowScroll.
        final q31 open = recording(library, onOpen, composer);
        final q31 openItem = recording(library, onOpenItem, composer);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(library, (kotlin.jvm.functions.Function2) new RetryingLoader(library,
                MixedUtils.rememberUpdatedState(rows, composer), tab), composer, 0);
        // The rows stand one under another in a column that scrolls to keep the focus in view.
        Transform scrolled = BoxKt.verticalScroll(SizeModifiers.FILL_MAX_SIZE, BoxKt.rememberScroll(composer), true);
        DetailNodes.column(composer, scrolled.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F)), 8.0F, () -> {
            composer.startReplaceGroup(-1469430174);
            if (notice != null) {
                DetailNodes.text(composer, notice, null, PackedColor.WHITE, 16, true, 2);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1469430173);
            if (expiring && shownExpiry != null) {
                DetailNodes.text(composer, shownExpiry, null, TextColorKt.HIGHLIGHT, 16, true, 1);
            }
            composer.endReplaceGroup();
            // The home hero (the first commit's DropTargetContent -> DetailsScreen) over
            // the rows: the first row's first title; a Top 10 row gives its "#1 IN ... TODAY" line.
            // Play hands the title to onOpen, "i" to onOpenItem; the avatar has no click here.
            // A tab without rows of its own (Search, My List) keeps the Home page's hero, so its pills stay.
            PageState heroPage = pageRows.isEmpty() ? library.content().get(Tab.Home) : page;
            List heroRows = heroPage instanceof LoadedPage ? ((LoadedPage) heroPage).rows : pageRows;
            MediaRow first = heroRows.isEmpty() ? null : (MediaRow) heroRows.get(0);
            if (first != null && !first.items.isEmpty()) {
                composer.startReplaceGroup(-1469430172);
                MediaRow ranking = first.id != null && first.id.endsWith("top10") ? first : null;
                new DropTargetContent((MediaItem) first.items.get(0), profile, null, library, ranking, library, open, openItem).invoke(LazyRow.ITEM_SCOPE, UiComposer.wrap(composer), 0);
                composer.endReplaceGroup();
            }
            // The Search tab is the first commit's search screen, My List its library screen.
            composer.startReplaceGroup(-1469430175 - tab.ordinal());
            if (tab == Tab.Search) {
                SearchComponentsKt.searchScreen(library, onOpen, composer, 0);
            } else if (tab == Tab.MyList) {
                LibraryScreen.libraryContent(library, onOpen, composer, 0);
            }
            composer.endReplaceGroup();
            for (Object entry : tab == Tab.Search || tab == Tab.MyList ? java.util.Collections.emptyList() : rows) {
                MediaRow row = (MediaRow) entry;
                // Keyed by its id, a row keeps its nodes (and a focused card its focus) when rows come or go above it.
                composer.startMovableGroup(-1469430176, row.id);
                // Each row is the first commit's row section (PosterItemContent kind 2:
                // its title over a lazy row of poster cards); a card's click hands its title to onOpen.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(LIBRARY.provides(library), (kotlin.jvm.functions.Function2) (c, ch) ->
                        new PosterItemContent(rows, open, (byte) 2).invoke(LazyRow.ITEM_SCOPE, rows.indexOf(entry), composer, 0), composer, 0);
                composer.endMovableGroup();
            }
            AppComposablesKt.settingsRow("Settings", null, onSettings, composer, 0);
        });
        fz2 restart = composer.t();
        if (restart != null) {
            restart.d = new ComposeCallback(library, profile, onOpen, onSettings, onOpenItem, shownExpiry, expiring, onFocus, autoPreview, onPreview, changed);
        }
    }

    /** The opener remembered around {@code target}: a title it opens is kept as the home's pending one first. */
    private static q31 recording(HomeLibrary library, q31 target, x41 composer) {
        boolean changed = composer.changed(target);
        Object opener = composer.rememberedValue();
        if (changed || opener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            opener = (q31) value -> {
                if (value instanceof MediaItem) {
                    new ActionRunnable(library, library.currentTab(), (MediaItem) value, (byte) 1).b();
                }
                return target.invoke(value);
            };
            composer.updateRememberedValue(opener);
        }
        return (q31) opener;
    }
}
