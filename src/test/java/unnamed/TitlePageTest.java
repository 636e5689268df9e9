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
 * (LayoutContentComposable) opens the chosen person; a live game's Multiview picks; from the start
 * by keys, the page's actions row (MediaActionsContent) reminds, requests, rates and marks watched.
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

    /** How many of MovieBox's searches asked for the title (a request's source check asks). */
    private static long movieBoxSearches(String title) {
        return standin.MovieBoxPart.requests.stream().filter(r -> r.startsWith("/search?q=" + title)).count();
    }

    /**
     * From the start by keys, signed in by the phone's code: the title page's actions row (the bell,
     * thumbs up / down, More and its actions). Tiny Giants, which no site holds, is requested once;
     * a film's thumbs rate it and More marks it watched and unwatched; a series' season is marked
     * watched; a series whose next season is not out yet gets a reminder and loses it again.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void titleActionsRowRemindsRequestsRatesAndMarksWatched() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        String user = "row" + System.nanoTime() % 100000000L;
        String salt = "00112233445566778899aabbccddeeff";
        String phoneToken = ScreenTestKit.accountServer("POST", "/v1/signup", null, new JSONObject().put("username", user)
                .put("hash", AccountRepository.Companion.hashPassword(1000, "row-pass-1", salt)).put("salt", salt).put("iterations", 1000)).getString("token");
        ScreenTestKit.settingsRow(app, "[Sign In / Create Account");
        ScreenTestKit.steps(app, "OK DOWN DOWN DOWN");
        ScreenTestKit.focused(app, "[Sign in with phone]");
        app.step("OK");
        ScreenTestKit.approvedByPhone(app, code -> ScreenTestKit.accountServer("POST", "/v1/pair/approve", phoneToken, new JSONObject().put("code", code)).getInt("status"));
        ScreenTestKit.homeAfterSignIn(app, user);
        ScreenTestKit.toThePills(app, 30);

        // Tiny Giants (Top 10 Movies' second): More, Request This Title; the server holds the request.
        ScreenTestKit.until(app, "DOWN", "[\u2605 6.7", 8);
        ScreenTestKit.steps(app, "RIGHT OK");
        ScreenTestKit.shows(app, "Tiny Giants is a animation story released in 2025.");
        ScreenTestKit.focused(app, "[Play]");
        ScreenTestKit.steps(app, "RIGHT RIGHT RIGHT RIGHT OK");
        ScreenTestKit.shows(app, "Request This Title");
        ScreenTestKit.until(app, "RIGHT", "[Request This Title]", 3);
        app.step("OK");
        app.waitFor(() -> app.texts().contains("Requested: we're looking for it"), 60000);
        ScreenTestKit.shows(app, "Requested: we're looking for it");
        org.json.JSONArray requests = ScreenTestKit.accountServer("GET", "/v1/requests", phoneToken, null).getJSONArray("requests");
        assertEquals(requests.toString(), 1, requests.length());
        assertEquals("movie:1019", requests.getJSONObject(0).getString("k"));
        // Asked again, nothing is sent: no source is searched for it again.
        long searched = movieBoxSearches("Tiny");
        assertTrue(searched > 0);
        ScreenTestKit.until(app, "RIGHT", "[Requested: we're looking for it]", 3);
        ScreenTestKit.steps(app, "OK wait:3");
        assertEquals(searched, movieBoxSearches("Tiny"));
        assertEquals(1, ScreenTestKit.accountServer("GET", "/v1/requests", phoneToken, null).getJSONArray("requests").length());

        // Midwinter Heist (left of it): thumbs up, then down (the rating moves); More, Mark as Watched, then Mark as Unwatched.
        ScreenTestKit.steps(app, "BACK BACK");
        ScreenTestKit.focused(app, "[\u2605 7.0");
        ScreenTestKit.steps(app, "LEFT OK");
        ScreenTestKit.shows(app, "Midwinter Heist is a crime story released in 2025.");
        ScreenTestKit.focused(app, "[Play]");
        HomeLibrary library = (HomeLibrary) ScreenTestKit.remembered(app, HomeLibrary.class);
        ScreenTestKit.steps(app, "RIGHT RIGHT OK");
        app.waitFor(() -> Integer.valueOf(1).equals(library.ratings.get("movie:1020")), 5000);
        assertEquals(Integer.valueOf(1), library.ratings.get("movie:1020"));
        ScreenTestKit.steps(app, "RIGHT OK");
        app.waitFor(() -> Integer.valueOf(-1).equals(library.ratings.get("movie:1020")), 5000);
        assertEquals(Integer.valueOf(-1), library.ratings.get("movie:1020"));
        ScreenTestKit.steps(app, "RIGHT OK");
        ScreenTestKit.focused(app, "[Mark as Watched]");
        app.step("OK");
        ScreenTestKit.focused(app, "[Mark as Unwatched]");
        assertTrue(library.history.toString(), library.history.stream().anyMatch(h -> h.item.title.equals("Midwinter Heist")));
        app.step("OK");
        ScreenTestKit.focused(app, "[Mark as Watched]");
        assertTrue(library.history.toString(), library.history.stream().noneMatch(h -> h.item.title.equals("Midwinter Heist")));

        // Quantum Desk (Top 10 Series' first): More, Mark Season 1 as Watched marks its episodes.
        ScreenTestKit.steps(app, "BACK BACK");
        ScreenTestKit.until(app, "DOWN", "[\u2605 7.5", 3);
        app.step("OK");
        ScreenTestKit.shows(app, "E1 \u00b7 Pilot");
        ScreenTestKit.steps(app, "RIGHT RIGHT RIGHT RIGHT OK");
        ScreenTestKit.focused(app, "[Mark Season 1 as Watched]");
        app.step("OK");
        app.waitFor(() -> app.texts().stream().filter("\u2713"::equals).count() >= 5, 20000);
        assertTrue(app.texts().toString(), app.texts().stream().filter("\u2713"::equals).count() >= 5 && !app.texts().contains("Mark Season 1 as Watched"));

        // Frontier Line (searched), whose second season is not out yet: the bell, Remind Me, Cancel Reminder.
        ScreenTestKit.steps(app, "BACK BACK");
        ScreenTestKit.toThePills(app, 12);
        ScreenTestKit.until(app, "LEFT", "[Search]", 7);
        ScreenTestKit.steps(app, "OK DOWN DOWN");
        ScreenTestKit.focused(app, "[a]");
        ScreenTestKit.steps(app, "text:frontier");
        ScreenTestKit.shows(app, "Results for \u201cfrontier\u201d");
        ScreenTestKit.until(app, "RIGHT", "[All]", 8);
        ScreenTestKit.steps(app, "DOWN OK");
        ScreenTestKit.shows(app, "Season 1 \u00b7 8 Episodes");
        ScreenTestKit.focused(app, "[Play]");
        // Play, +, the bell, thumbs up and down, More.
        ScreenTestKit.steps(app, "RIGHT RIGHT RIGHT RIGHT RIGHT OK");
        ScreenTestKit.until(app, "LEFT", "[Remind Me (Season 2 ", 2);
        app.step("OK");
        ScreenTestKit.focused(app, "[Cancel Reminder (Season 2 ");
        assertTrue(library.reminders.toString(), library.reminders.stream().anyMatch(r -> r.item.title.equals("Frontier Line")
                && r.date.equals(java.time.LocalDate.now().plusDays(10).toString())));
        app.step("OK");
        ScreenTestKit.focused(app, "[Remind Me (Season 2 ");
        assertTrue(library.reminders.toString(), library.reminders.stream().noneMatch(r -> r.item.title.equals("Frontier Line")));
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
