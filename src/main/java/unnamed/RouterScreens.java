package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;

/**
 * The app shell's router (MediaDetailLambda mode 1) screens that have no composable in the tree,
 * in their plainest form worked out from the router's call sites: a padded column with the
 * route's heading and one settings row per entry (a click runs the route's callback). The back key
 * is the shell's (its back handler pops the route).
 */
public final class RouterScreens {
    private RouterScreens() {
    }

    private static Transform padded() {
        return SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F));
    }

    private static String titleOf(Object item) {
        return item instanceof MediaItem ? ((MediaItem) item).title : String.valueOf(item);
    }

    /**
     * A person's page (CountState / PersonFilter): a lazy column of the first commit's person header
     * (ScreenLambda kind 0: photo over the initials, known-for department, name, born/aged and
     * birthplace, movie and show counts, biography; "Loading…" until the details come) and the
     * person's "Known For", "Movies" and "TV Shows" rows (LambdaContent kind 5, as DispatchingFunction
     * kind 11 lists them; a click opens the title). The details load from TMDB (PersonPageLoader) when
     * the person changes; focusing the header scrolls the list back to the top.
     */
    public static void personPage(int personId, String name, String photoUrl, q31 onOpen, x41 composer, int changed) {
        composer.startReplaceGroup(-1573049126);
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final androidx.compose.runtime.MutableState details = (androidx.compose.runtime.MutableState) remembered;
        Object rememberedList = composer.rememberedValue();
        if (rememberedList == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedList = new SourceContext();
            composer.updateRememberedValue(rememberedList);
        }
        final LazyRowState list = (LazyRowState) rememberedList;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(personId, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                PersonPageLoader.loadInto(personId, details, (kotlin.coroutines.Continuation) continuation), composer, 0);
        final kotlin.jvm.functions.Function0 toTop = () -> {
            list.bringIntoView(0);
            return kotlin.Unit.INSTANCE;
        };
        final PersonDetails loaded = (PersonDetails) details.getValue();
        kotlin.jvm.functions.Function1 content = scope -> {
            SlotsHost host = (SlotsHost) scope;
            SlotsHost.addOptionalEntry(host, "head", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1573049127, true,
                    new ScreenLambda(toTop, name, photoUrl, details, (byte) 0)), 2);
            if (loaded != null) {
                Object[][] sections = {{"Known For", loaded.i}, {"Movies", loaded.j}, {"TV Shows", loaded.k}};
                for (Object[] section : sections) {
                    if (!((java.util.List) section[1]).isEmpty()) {
                        SlotsHost.addOptionalEntry(host, section[0], new androidx.compose.runtime.internal.ComposableLambdaImpl(-2021844867, true,
                                new LambdaContent(section[0], section[1], onOpen, (byte) 5)), 2);
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        LazyRow.lazyColumn(SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(0.0F, 40.0F, 48.0F, 40.0F)), list, null, null, null, null, false, null, content, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A collection's page (CollectionFilter): the tile's item, opened on click. */
    public static void collectionPage(int collectionId, MediaItem item, q31 onOpen, q31 isWatched, q31 isVisible, x41 composer, int changed) {
        DetailNodes.column(composer, padded(), 12.0F, () -> {
            DetailNodes.text(composer, item == null ? "" : item.title, null, PackedColor.WHITE, 24, true, 2);
            if (item != null) {
                AppComposablesKt.settingsRow(item.title, null, () -> onOpen.a(item), composer, 0);
            }
        });
    }

    /** A list of items (the router's grid over the library's list): click opens the item. */
    public static void itemGrid(SnapshotStateList items, q31 onOpen, q31 onRemove, x41 composer, int changed) {
        ArrayList snapshot = new ArrayList(items);
        DetailNodes.column(composer, padded(), 8.0F, () -> {
            for (Object item : snapshot) {
                AppComposablesKt.settingsRow(titleOf(item), null, () -> onOpen.a(item), composer, 0);
            }
        });
    }

    /** A heading page for a route whose content is not in the tree (text only). */
    public static void headingPage(String text, x41 composer, int changed) {
        DetailNodes.column(composer, padded(), 12.0F, () -> DetailNodes.text(composer, text, null, PackedColor.WHITE, 24, true, 2));
    }

    /**
     * The team picker: each league's teams (EspnApi.loadTeams, once per page), the followed ones
     * ("league:id" in teams) marked; a click hands the team (TeamSummary) to onToggle (follow / unfollow).
     */
    public static void teamsPage(SnapshotStateList teams, q31 onToggle, x41 composer, int changed) {
        androidx.compose.runtime.MutableState all = ComposeUtil.rememberState(composer, java.util.Collections.emptyList());
        androidx.compose.runtime.EffectsKt.LaunchedEffect(all, (kotlin.jvm.functions.Function2) (scope, c) ->
                SportsGapsKt.loadTeams(EspnApi.INSTANCE, all, (kotlin.coroutines.Continuation) c), composer, 0);
        ArrayList snapshot = new ArrayList((java.util.List) all.getValue());
        DetailNodes.column(composer, BoxKt.verticalScroll(padded(), BoxKt.rememberScroll(composer), true), 8.0F, () -> {
            DetailNodes.text(composer, "Teams", null, PackedColor.WHITE, 24, true, 1);
            for (Object entry : snapshot) {
                TeamSummary team = (TeamSummary) entry;
                AppComposablesKt.settingsRow(team.name + " \u00b7 " + team.league, teams.contains(team.id) ? "Following" : null, () -> onToggle.a(team), composer, 0);
            }
        });
    }
}
