/*
 * Tests the browse and channel loaders directly under Robolectric, against the TMDB server that
 * StandInServer.start() launches once per class. The browse tests build BrowseLoadJob over Compose
 * snapshot states and ChipState counters and run it with runBlocking, so each load has finished
 * before its assertions. Screen bundles that state so one test can load, change a filter and load
 * again over the same page. The channel tests call ChannelClickAction, ChannelFeedState and
 * ChannelSlotState on hand-built slots. The last test composes the holiday page through
 * ScreenTestKit and presses keys on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.press;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * The browse screen's loading (BrowseLoadJob, MediaUtils2.BrowseScreen's effect) against the
 * stand-in TMDB, and the channel player's playback-ended step (ChannelClickAction); a browse page
 * that comes back keeps its titles (BackoffPoller), and the router's holiday page lists the holiday's
 * movies and opens one.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BrowseScreenTest {
    /**
     * Runs once before any test in the class, because every loader here sends its requests to that
     * server.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /**
     * With the structural equality policy, writing a value equal to the current one does not count
     * as a change.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The fields start at an empty query, no category, popularity.desc order, not loading and not
     * failed, with the counters at 0 of 1. Because one Screen is reused, a second load sees
     * whatever the first load left in page and in these states.
     */
    private static final class Screen {
        final BrowsePage page = new BrowsePage();
        final ScrollPosition position = new ScrollPosition(0, 0);
        final MutableState hasItems = state(false);
        final ChipState loaded = new ChipState(0);
        final ChipState total = new ChipState(1);
        final MutableState query = state("");
        final MutableState category = state(null);
        final MutableState order = state("popularity.desc");
        final MutableState failed = state(false);
        final MutableState loading = state(false);
        final MutableState reachedEnd = state(true);

        /**
         * The job's key is sectionId:mediaType, for example 8:movie. runBlocking returns only
         * after the job and its children complete, so page.items is settled when the caller reads
         * it.
         */
        void load(int sectionId, String mediaType) throws Exception {
            BrowseLoadJob job = new BrowseLoadJob(page.items, position, page, sectionId + ":" + mediaType, sectionId, mediaType, hasItems, loaded, total,
                    query, category, order, failed, loading, reachedEnd, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job);
        }

        /**
         * Titles are read in page.items order, so the assertions check the loaded ordering as well
         * as the contents.
         */
        List<String> titles() {
            List<String> out = new ArrayList<>();
            for (MediaItem item : page.items) {
                out.add(item.title);
            }
            return out;
        }
    }

    @Test
    public void providerSectionListsItsTitlesByPopularity() throws Exception {
        Screen screen = new Screen();
        screen.load(8, "movie");
        assertEquals(Arrays.asList("Starfall Run", "Cape and Cowl", "Cape and Cowl Returns", "Paper Lanterns", "The Long Harbor", "Tiny Giants",
                "A Snowglobe Summer", "Rover Goes Home"), screen.titles());
        // A single page comes back: loaded and total both read 1, and the page's own loadedCount
        // agrees.
        assertEquals(1, screen.loaded.intValue());
        assertEquals(1, screen.total.intValue());
        assertEquals(1, screen.page.loadedCount);
        assertFalse((Boolean) screen.loading.getValue());
        assertFalse((Boolean) screen.failed.getValue());
    }

    @Test
    public void changedGenreStartsThePageOver() throws Exception {
        Screen screen = new Screen();
        screen.load(8, "movie");
        // Setting category 16 between two loads on the same Screen makes the second load replace
        // the eight titles. Only the two titles in that genre remain, and the page records 16 as
        // its category.
        screen.category.setValue(16);
        screen.load(8, "movie");
        assertEquals(Arrays.asList("Paper Lanterns", "Tiny Giants"), screen.titles());
        assertEquals(Integer.valueOf(16), screen.page.category);
    }

    @Test
    public void queryNarrowsToMatchingTitles() throws Exception {
        Screen screen = new Screen();
        // The query is set before the first load, so the filter applies from the start. The
        // lowercase query still matches the capitalised titles it expects.
        screen.query.setValue("cape");
        screen.load(8, "movie");
        assertEquals(Arrays.asList("Cape and Cowl", "Cape and Cowl Returns"), screen.titles());
    }

    @Test
    public void playbackEndedMovesTheChannelToTheNextSlot() throws Exception {
        MediaItem a = CollectionRepository.INSTANCE.toMediaItem(new JSONObject().put("id", 1).put("title", "A"), "movie", "t");
        MediaItem b = CollectionRepository.INSTANCE.toMediaItem(new JSONObject().put("id", 2).put("title", "B"), "movie", "t");
        // later lies 600 000 ms, ten minutes, ahead of now and is the slot's sixth argument. The
        // click action is expected to move the timestamp to exactly that value and to reset the
        // retry count from 2 to 0.
        long later = System.currentTimeMillis() + 600_000L;
        SlotInfo slot = new SlotInfo(0, new ScheduleEntry(a, 900_000L), 300_000L, later - 900_000L, new ScheduleEntry(b, 900_000L), later, 0L);
        ChipState retries = new ChipState(2);
        TimestampState now = new TimestampState(System.currentTimeMillis());
        new ChannelClickAction(0L, slot, retries, now).invoke();
        assertEquals(later, now.longValue());
        assertEquals(0, retries.intValue());
    }

    /**
     * The producer receives the target state and the continuation of runBlocking's lambda. The
     * produced value is therefore in the state by the time runBlocking returns.
     */
    private static Object produce(kotlin.jvm.functions.Function2 producer, MutableState state) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> producer.invoke(state, continuation));
    }

    @Test
    public void nowPlayingCardGetsTheTitleLogo() throws Exception {
        MediaItem movie = CollectionRepository.INSTANCE.toMediaItem(new JSONObject().put("id", 1001).put("title", "The Long Harbor"), "movie", "t");
        MutableState logo = state(null);
        // Movie 1001's logo path /l1001.png is expected back as the w300 image URL that imageUrl
        // builds.
        produce(new ChannelFeedState(movie, null, (byte) 0), logo);
        assertEquals(CollectionRepository.INSTANCE.imageUrl("w300", "/l1001.png"), logo.getValue());
    }

    @Test
    public void seriesChannelGetsTheShowsAiredEpisodes() throws Exception {
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject().put("id", 2001).put("name", "Harbor Lights"), "tv", "t");
        // The two ChannelInfo differ only in id, name and the last argument, 0x820 here and 0xc20
        // below. With the first the producer fills in the show's episodes; with the second it
        // yields an empty list.
        ChannelInfo channel = new ChannelInfo("harbor", "Harbor", "", false, "", null, false, null, 0x820);
        // Both schedule entries hold the same show for 3 120 000 ms, which is 52 minutes.
        SlotInfo slot = new SlotInfo(0, new ScheduleEntry(show, 3_120_000L), 0L, 0L, new ScheduleEntry(show, 3_120_000L), 3_120_000L, 0L);
        MutableState episodes = state(null);
        produce(new ChannelSlotState(channel, slot, null, (byte) 3), episodes);
        List list = (List) episodes.getValue();
        assertEquals(8, list.size());
        assertEquals("Pilot", ((Episode) list.get(0)).name);
        assertEquals(Integer.valueOf(52), ((Episode) list.get(0)).runtimeMinutes);

        ChannelInfo movies = new ChannelInfo("films", "Films", "", false, "", null, false, null, 0xc20);
        MutableState none = state(null);
        produce(new ChannelSlotState(movies, slot, null, (byte) 3), none);
        assertTrue(((List) none.getValue()).isEmpty());
    }

    private static List<String> titles(List<MediaItem> items) {
        List<String> out = new ArrayList<>();
        for (MediaItem item : items) {
            out.add(item.title);
        }
        return out;
    }

    /** The browse screen's loader (BackoffPoller): a page that comes back with its titles goes on from them; a fresh run starts over. */
    @Test
    public void browsePageComingBackKeepsItsTitles() throws Exception {
        BrowsePage page = new BrowsePage();
        ScrollPosition position = new ScrollPosition(0, 0);
        MutableState restored = state(false);
        ChipState loaded = new ChipState(0);
        ChipState total = new ChipState(1);
        MutableState query = state("");
        MutableState genre = state(null);
        MutableState order = state("popularity.desc");
        MutableState failed = state(false);
        MutableState loading = state(false);
        MutableState nearEnd = state(true);
        // The first run, with restored false, fills the page with section 8's eight movie titles.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BrowseLoadJob(page.items, position, page, "8:movie", 8, "movie", restored, loaded, total,
                query, genre, order, failed, loading, nearEnd, null));
        List<String> first = titles(page.items);
        assertEquals(8, first.size());

        // Back on the page: the titles stay, the query typed meanwhile is not applied until the filters change again.
        restored.setValue(true);
        query.setValue("cape");
        // restored is true now, so this run keeps the existing items instead of loading. It also
        // clears restored, which is what lets the third run reload.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BrowseLoadJob(page.items, position, page, "8:movie", 8, "movie", restored, loaded, total,
                query, genre, order, failed, loading, nearEnd, null));
        assertEquals(first, titles(page.items));
        assertFalse((Boolean) restored.getValue());
        assertEquals("", page.query);

        // The next run (the filters changed) starts over with them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BrowseLoadJob(page.items, position, page, "8:movie", 8, "movie", restored, loaded, total,
                query, genre, order, failed, loading, nearEnd, null));
        // Because the second run cleared restored, this run applies the query cape. It replaces
        // the page with the two matching titles and records cape as page.query after one loaded
        // page.
        assertEquals(java.util.Arrays.asList("Cape and Cowl", "Cape and Cowl Returns"), titles(page.items));
        assertEquals("cape", page.query);
        assertEquals(1, page.loadedCount);
    }

    /** The holiday page's movies (HolidayMovies over MovieSearchContinuation.fetchKeywordMovies): the holiday keyword's movies, most popular first, tagged "hol-<id>". */
    @Test
    public void holidayPageListsTheHolidaysMovies() throws Exception {
        MutableState movies = state(null);
        // loadInto is a suspend call, so it receives the continuation from runBlocking's lambda.
        // movies holds the list once runBlocking returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> HolidayMovies.INSTANCE.loadInto("halloween", movies, (kotlin.coroutines.Continuation) continuation));
        List<MediaItem> loaded = (List<MediaItem>) movies.getValue();
        assertEquals(java.util.Arrays.asList("Night of the Hollow Moon", "Midnight at Marlow's", "The Hollow Choir", "Pumpkin Lane Parade",
                "The Night the Scarecrows Sang", "Bats in the Belfry", "Trick or Treat Troop", "The Gourd Patch"), titles(loaded));
        // nameOf turns the key halloween into its display name.
        assertEquals("Halloween", HolidayMovies.nameOf("halloween"));
    }

    /** The router's holiday page (ColorUtils.showLabel -> HolidayPage): the movies the user may see, one row each; centre opens the focused one. */
    @Test
    @org.robolectric.annotation.Config(sdk = 35)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void holidayPageOpensAVisibleMovie() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        List<Object> opened = new ArrayList<>();
        List<Object> asked = new ArrayList<>();
        // onOpen records each opened title. isVisible records every item it is asked about and
        // hides Night of the Hollow Moon, the first movie in the holiday list. Midnight at
        // Marlow's is therefore the first row shown, and that is the one the key presses open.
        q31 onOpen = item -> {
            opened.add(((MediaItem) item).title);
            return kotlin.Unit.INSTANCE;
        };
        q31 isVisible = item -> {
            asked.add(item);
            return !"Night of the Hollow Moon".equals(((MediaItem) item).title);
        };
        y40 host = ScreenTestKit.host(activity, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            ColorUtils.showLabel("halloween", onOpen, isVisible, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        AndroidComposeView owner = host.owner;
        // Up to 60 rounds of frames plus a 100 ms sleep, about six seconds, wait for the first
        // isVisible call. That call shows the page has movies to filter.
        for (int i = 0; i < 60 && asked.isEmpty(); i++) {
            frames(owner);
            Thread.sleep(100);
        }
        frames(owner);
        // The host view must hold focus before the key presses reach the composed rows. DPAD_DOWN
        // moves focus onto the first visible row, and DPAD_CENTER opens it.
        org.junit.Assert.assertTrue(owner.requestFocus());
        press(activity, owner, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(java.util.Arrays.asList("Midnight at Marlow's"), opened);
    }
}
