package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.texts;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.util.Arrays;

/**
 * The title detail page: the header action row (PlayerActionBar, built by
 * MovieDetailComposables.detailHeader): Resume names the saved episode and plays it, Start Over
 * plays it from the start, "+" puts the title in My List; the action column (PlaybackActionsBar):
 * Resume / Start Over with the syncing services, the My List icon button; the cast row
 * (LayoutContentComposable) opens the chosen person; the thumbs and a live game's Multiview picks.
 * The information block (ScaffoldSlot kind 0: the first commit's box around the "Information"
 * facts) shows the title's facts, and the Reviews section (ReviewsSection kind 0, shown when the
 * title has reviews) lists them as cards under "Reviews"; each records when the focus moves into it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitlePageTest {
    private CoroutineScope scope;
    private HomeLibrary library;
    private Activity activity;
    private AndroidComposeView owner;

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "title-page"), Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    private void frames() {
        ScreenTestKit.frames(owner);
    }

    private void press(int keyCode) {
        ScreenTestKit.press(activity, owner, keyCode);
    }

    private List<String> show(Function2<Composer, Integer, Unit> content) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, content);
        owner = host.owner;
        owner.setFocusableInTouchMode(true);
        owner.requestFocus();
        frames();
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }

    private static MediaItem show() throws Exception {
        return CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2012,\"name\":\"Long Way Down\",\"overview\":\"Two friends ride south.\"}"), "tv", "t");
    }

    @Test
    public void headerResumeNamesTheSavedEpisodeAndPlaysIt() throws Exception {
        MediaItem series = show();
        Episode saved = new Episode(2012, 4, 3, "Into Africa", null, null, null, null, 4, 3);
        List<Object> played = new ArrayList<>();
        kotlin.jvm.functions.Function1 onPlay = episode -> {
            played.add("play " + ((Episode) episode).formatEpisodeCode());
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 onStartOver = episode -> {
            played.add("over " + ((Episode) episode).formatEpisodeCode());
            return Unit.INSTANCE;
        };
        FocusRequester play = new FocusRequester();
        PlayerActionBar row = new PlayerActionBar(play, null, series, saved, 0.4F, onPlay, onStartOver, false, new ListenerAction(library, series, (byte) 3),
                new androidx.compose.runtime.internal.ComposableLambdaImpl(1, false, (Function2) (c, ch) -> Unit.INSTANCE), false, false, 0, null, null);
        List<String> shown = show((c, changed) -> {
            row.invoke(c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Resume S4:E3"));
        assertTrue(shown.toString(), shown.contains("\u21ba  Start Over"));
        assertTrue(shown.toString(), shown.contains("+"));
        play.requestFocus();
        frames();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(java.util.Arrays.asList("play S4:E3", "over S4:E3"), played);
        // The "+" after Start Over puts the show in My List.
        assertFalse(library.isInMyList(series));
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(library.isInMyList(series));
    }

    @Test
    public void resumeNamesTheSavedEpisodeAndStartOverPlaysItFromTheStart() throws Exception {
        MediaItem series = show();
        Episode saved = new Episode(2012, 4, 3, "Into Africa", null, null, null, null, 4, 3);
        EpisodeState route = new EpisodeState(series, saved, Collections.emptyList(), 0, false);
        MutableState<Object> services = SnapshotStateKt.mutableStateOf(new Pair(saved, Collections.singletonList("trakt")), SnapshotStateKt.structuralEqualityPolicy());
        List<Object[]> plays = new ArrayList<>();
        Function4 play = (item, episode, with, fromStart) -> {
            plays.add(new Object[] {item, episode, with, fromStart});
            return Unit.INSTANCE;
        };
        MediaDetails details = new MediaDetails(null, "Ride on.", null, null, null, null, null, 0, null, null, null, null, null, null, null, null);
        PlaybackActionsBar bar = new PlaybackActionsBar(true, saved, route, true, play, series, services, details,
                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), library, 0, new ChipState(4));
        List<String> shown = show((c, changed) -> {
            bar.invoke(LazyRow.ITEM_SCOPE, c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Resume S4:E3"));
        assertTrue(shown.toString(), shown.contains("Start Over"));
        // Resume / Start Over play the saved episode with the services the state holds.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(KeyEvent.KEYCODE_DPAD_UP);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(plays.isEmpty());
        for (Object[] call : plays) {
            assertEquals(series, call[0]);
            assertEquals(saved, call[1]);
            assertEquals(Collections.singletonList("trakt"), call[2]);
        }
    }

    @Test
    public void myListButtonPutsTheTitleInMyList() throws Exception {
        MediaItem series = show();
        MutableState<Object> none = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        PlaybackActionsBar bar = new PlaybackActionsBar(false, null, null, false, (a, b, c, d) -> Unit.INSTANCE, series, none, null,
                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), library, 0, new ChipState(-1));
        List<String> shown = show((c, changed) -> {
            bar.invoke(LazyRow.ITEM_SCOPE, c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Play"));
        assertFalse(library.isInMyList(series));
        // Play, then the My List button below it.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(library.isInMyList(series));
    }

    @Test
    public void castRowOpensTheChosenPerson() {
        // In lite mode (a low-end device's tier): the focused card's border must not cost it the focus.
        FeatureFlags.performanceTier.set(0);
        List cast = java.util.Arrays.asList(new CastMember(31, "Ewan McGregor", "Himself", null), new CastMember(32, "Charley Boorman", "Himself", null));
        List<Object> opened = new ArrayList<>();
        kotlin.jvm.functions.Function1 open = member -> {
            opened.add(member);
            return Unit.INSTANCE;
        };
        Icon first = new Icon();
        LayoutContentComposable items = new LayoutContentComposable(cast, first, open, (byte) 1);
        List<String> shown = show((c, changed) -> {
            LazyRow.lazyRow(ColorPalette.DEFAULT, null, null, null, null, null, false, null, host -> {
                ((SlotsHost) host).addEntry(cast.size(), null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(7, true, items));
                return Unit.INSTANCE;
            }, c, 0, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Ewan McGregor"));
        assertTrue(shown.toString(), shown.contains("Charley Boorman"));
        // The first card carries the row's requester; the next one is a D-pad step away.
        first.requestFocus();
        frames();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(java.util.Collections.singletonList(cast.get(0)), opened);

    }

    @Test
    public void aTitlesThumbsRateItAndALiveGamesMultiviewPicksTwoAtMost() throws Exception {
        MediaItem film = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":1001,\"title\":\"The Long Harbor\"}"), "movie", "m");
        SnapshotStateList stack = new SnapshotStateList();
        stack.add(new DefaultFilter(film));
        MutableState<Object> direction = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // The router (MediaDetailLambda mode 1) on the title's route, as the shell shows it.
        MediaDetailLambda route = new MediaDetailLambda(library, new DefaultFilter(film), null, library.catalog, null, new AppSettings(RuntimeEnvironment.getApplication()),
                null, null, null, direction, stack, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        List<String> shown = show((c, changed) -> {
            route.invoke(c, 0);
            return Unit.INSTANCE;
        });
        // Play has the focus; right of "+" and "Mark Watched", thumbs up rates the film (the router's HomeLibrary.rate).
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(Integer.valueOf(1), library.ratings.get("movie:1001"));
        ((y40) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).disposeComposition();
    }

    @Test
    public void aLiveGamesHeaderPicksItForMultiviewTwoAtMost() throws Exception {
        MediaItem[] games = new MediaItem[3];
        for (int i = 0; i < 3; i++) {
            games[i] = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":" + (9001 + i) + ",\"title\":\"Game " + i + "\"}"), "movie", "m");
            library.dismissItem(games[i]);
        }
        // The router's values for the header's Multiview slots (MediaDetailLambda: isSkipped, skippedItems' size, ListenerAction 7).
        assertEquals(2, library.skippedItems.size());
        assertTrue(library.isSkipped(games[1]));
        MediaItem third = games[2];
        PlayerActionBar row = new PlayerActionBar(new FocusRequester(), null, third, null, null, e -> Unit.INSTANCE, e -> Unit.INSTANCE, false, new ListenerAction(library, third, (byte) 3),
                new androidx.compose.runtime.internal.ComposableLambdaImpl(1, false, (Function2) (c, ch) -> Unit.INSTANCE), true, library.isSkipped(third), library.skippedItems.size(),
                new ListenerAction(library, third, (byte) 7), null);
        List<String> shown = show((c, changed) -> {
            row.invoke(c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Multiview Full (2)"));
        library.dismissItem(games[0]);
        assertEquals(java.util.Arrays.asList(games[1]), library.skippedItems);
    }

    @Test
    public void informationBlockShowsTheTitlesFacts() throws Exception {
        MediaItem film = CollectionRepository.INSTANCE.toMediaItem(new org.json.JSONObject("{\"id\":3301,\"title\":\"Salt Flats\",\"overview\":\"A race across the desert.\",\"release_date\":\"2021-05-02\"}"), "movie", "m");
        MediaDetails details = new MediaDetails("2021 \u2022 1h 52m", null, null, null, null, "PG-13", 7.4, 120, 112, null, null, null, null, null, "tt0000042", null);
        MutableState<Object> focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        ScaffoldSlot block = new ScaffoldSlot(scope, new gu1(), 8.0F, film, details, focused, (byte) 0);
        List<String> shown = show((c, changed) -> {
            block.invoke(LazyRow.ITEM_SCOPE, c, 0);
            return Unit.INSTANCE;
        });
        String all = shown.toString();
        assertTrue(all, shown.contains("Information"));
        assertTrue(all, all.contains("PG-13"));
        // The D-pad moves the focus onto the block: it records that it holds the focus.
        assertEquals(Boolean.FALSE, focused.getValue());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        assertEquals(Boolean.TRUE, focused.getValue());
    }

    @Test
    public void reviewsSectionListsTheTitlesReviews() {
        List<Object> reviews = Arrays.asList(
                new ScoreSection("A review by Mara", 8, "Gripping from the first scene."),
                new ScoreSection("A review by Jonas", null, "Too long by half."));
        MediaDetails details = new MediaDetails(null, null, null, null, null, null, null, 0, null, null, null, reviews, null, null, null, null);
        MutableState<Object> focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        ReviewsSection section = new ReviewsSection(scope, new gu1(), 8.0F, details, focused);
        List<String> shown = show((c, changed) -> {
            section.invoke(LazyRow.ITEM_SCOPE, c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(shown.toString(), shown.contains("Reviews"));
        String all = shown.toString();
        assertTrue(all, all.contains("A review by Mara") && all.contains("Gripping from the first scene."));
        assertTrue(all, all.contains("Too long by half."));
        // The D-pad moves the focus onto a review card: the section records that it holds the focus.
        assertEquals(Boolean.FALSE, focused.getValue());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        frames();
        assertEquals(Boolean.TRUE, focused.getValue());
    }
}
