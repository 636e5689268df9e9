/*
 * Drives larger app paths under Robolectric at SDK 35, with StandInServer started once for the
 * class. One test launches MainActivity, finds the HomeLibrary and AppSettings instances in the
 * host's composition slot table, and checks that HomeLibrary's setting readers return stored
 * values and follow later changes. Another composes a HeaderRestart for a movie and waits until
 * ImdbRatingCache holds a score. The last two compose a reorder page through moveFirstDown, which
 * sends D-pad presses through the activity, then check that HomeLibrary's stored channel or
 * home-row order changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.find;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.CompositionImpl;

import java.time.Duration;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import tv.oblazo.app.MainActivity;

/**
 * First-commit parts that the built code calls under another name. The profile
 * session's settings readers are PreferenceAction's flag kinds; the details header's rating load is
 * SiteScraper's ratings-enqueue kind; the Arrange Channels page lists the channels in numbered rows
 * (MovingIndicator) that move and hide by key (ChannelKeyHandler).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileFlagsAndReorderPagesTest {

    /**
     * Runs once before any test in the class; the rating test waits on an HTTP fetch that this
     * server must answer.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theShellsProfileSessionReadsTheSettingsFlagsLive() throws Exception {
        // commit() writes synchronously, so the values are stored before MainActivity is created
        // and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putInt("interface", 1).putBoolean("mergeChannels", true).putBoolean("followTraktOrder", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        y40 host = (y40) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        HomeLibrary session = null;
        // Composition settles over several looper passes. Up to 60 rounds of idle plus a 50 ms
        // sleep, about 3 s of wall time, search the slot table until a HomeLibrary appears.
        for (int i = 0; i < 60 && session == null; i++) {
            idle(activity, host);
            Thread.sleep(50);
            session = (HomeLibrary) find(((CompositionImpl) host.composition).getSlotTable$runtime().getCompositionGroups(), HomeLibrary.class);
        }
        // The shell recomposed (its slots in order, the intro's posters as addresses) and nothing crashed.
        assertNull(activity.getSharedPreferences("problems", 0).getString("crash", null));
        assertNotNull("the only profile opens a session", session);
        // The stored choices: merge regional channels on, follow the service's order off.
        assertEquals(Boolean.TRUE, session.mergeRegionalChannels.invoke());
        assertEquals(Boolean.FALSE, session.syncMovesToFront.invoke());
        assertEquals(Boolean.FALSE, session.autoCleanup.invoke());
        // Read when asked: a change of the shell's setting shows at once.
        AppSettings settings = (AppSettings) find(((CompositionImpl) host.composition).getSlotTable$runtime().getCompositionGroups(), AppSettings.class);
        // The MutableState is changed without recomposing, and the reader is called again; the new
        // false value shows each reader consults the state on every call rather than a value
        // captured earlier.
        settings.mergeChannels.setValue(false);
        assertEquals(Boolean.FALSE, session.mergeRegionalChannels.invoke());
    }

    @Test
    public void theDetailsHeaderLoadsTheTitlesImdbScore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountRepository.init(context);
        // The item is built from JSON holding only id and title; the cache key checked below,
        // "movie:603", joins the kind passed here with that id.
        MediaItem movie = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":603,\"title\":\"The Matrix\"}"), "movie", "m");
        HeaderRestart header = new HeaderRestart(movie, true, null, null, 560.0F, true, new FocusRequester(), null, null, () -> Unit.INSTANCE,
                value -> Unit.INSTANCE, value -> Unit.INSTANCE, value -> Unit.INSTANCE, false, 0, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                new androidx.compose.runtime.internal.ComposableLambdaImpl(1, false, (kotlin.jvm.functions.Function2) (c, ch) -> Unit.INSTANCE), 0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ScreenTestKit.host sets the composable on the activity; the lambda ignores its changed
        // argument and calls header.invoke with 0.
        y40 host = ScreenTestKit.host(activity, (kotlin.jvm.functions.Function2) (c, changed) -> header.invoke(c, 0));
        // Waits up to 15 seconds of wall time. Each pass advances the looper 100 ms so work posted
        // to the main thread proceeds while the background fetch completes.
        long end = System.currentTimeMillis() + 15000;
        while (ImdbRatingCache.ratings.get("movie:603") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The header's LaunchedEffect queued the title; the batch job stored the account server's score.
        assertEquals(8.7, ImdbRatingCache.ratings.get("movie:603"), 0.0);
    }

    /**
     * Three rounds each advance the looper 300 ms, then measure the compose owner within 1280 by
     * 720 at most and lay it out at its measured size. This makes focus and key handling act on
     * nodes that have been placed.
     */
    private static void idle(Activity activity, y40 host) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            host.owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
            host.owner.layout(0, 0, host.owner.getMeasuredWidth(), host.owner.getMeasuredHeight());
        }
    }

    private static void key(Activity activity, y40 host, int code, int repeat, boolean up) {
        // A plain press (up true, repeat 0) sends down then up. A held key's repeats (up false)
        // send only downs. A final release with a repeat above zero sends only the up: for repeat
        // 9 and up true, the first test is false and only the second branch runs.
        if (!up || repeat == 0) {
            // Down and event times are 0 and the repeat count is the last argument; a count above
            // zero marks the event as auto-repeated from a held key.
            activity.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, code, repeat));
            idle(activity, host);
        }
        if (up) {
            activity.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_UP, code, 0));
            idle(activity, host);
        }
    }

    /**
     * Shows a settings reorder page (the settings row that opened it had the focus: the compose view
     * has it), then focuses the first entry, picks it up, moves it down one place and puts it down.
     */
    private static y40 moveFirstDown(Activity activity, kotlin.jvm.functions.Function2<Object, Object, Object> page) {
        y40 host = ScreenTestKit.host(activity, new androidx.compose.runtime.internal.ComposableLambdaImpl(7, true, page));
        idle(activity, host);
        host.owner.requestFocus();
        // The first DOWN reaches the first entry and the first CENTER picks it up. The second DOWN
        // then moves the picked entry, and the last CENTER puts it down. The callers' assertions
        // expect exactly the first two entries swapped.
        key(activity, host, KeyEvent.KEYCODE_DPAD_DOWN, 0, true);
        key(activity, host, KeyEvent.KEYCODE_DPAD_CENTER, 0, true);
        key(activity, host, KeyEvent.KEYCODE_DPAD_DOWN, 0, true);
        key(activity, host, KeyEvent.KEYCODE_DPAD_CENTER, 0, true);
        return host;
    }

    @Test
    public void arrangeChannelsMovesAPickedChannelAndHidesOneOnAHeldSelect() {
        Context context = RuntimeEnvironment.getApplication();
        // The scope runs on the Main dispatcher with its own Job, so the test can cancel
        // everything HomeLibrary launched once it ends.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        HomeLibrary library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "w7"), Tab.Home, scope, false);
        java.util.List<ChannelInfo> before = library.channels(true);
        // More than two channels make swapping the first two a real reorder with further entries
        // left in place.
        assertTrue(before.size() > 2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the router shows the settings' Arrange Channels page (ProgressState).
        y40 host = moveFirstDown(activity, (c, changed) -> {
            ProfileConstants.showCollectionPanel(library, () -> Unit.INSTANCE, (x41) x41.of(c), 0);
            return Unit.INSTANCE;
        });
        java.util.List<ChannelInfo> after = library.channels(true);
        // With before as [A, B, ...], after must be [B, A, ...], and the first two entries of
        // channelOrder must join to "B,A".
        assertEquals(before.get(0).id, after.get(1).id);
        assertEquals(before.get(1).id, after.get(0).id);
        assertEquals(after.get(0).id + "," + after.get(1).id, String.join(",", library.channelOrder.subList(0, 2)));
        // A held select on the focused (moved) channel hides it; the page still lists it.
        for (int repeat = 0; repeat <= 8; repeat++) {
            key(activity, host, KeyEvent.KEYCODE_DPAD_CENTER, repeat, false);
        }
        key(activity, host, KeyEvent.KEYCODE_DPAD_CENTER, 9, true);
        // The focused channel is before.get(0), now at index 1; it becomes hidden while
        // channels(true) keeps returning the same number of entries.
        assertTrue(library.hiddenChannels.contains(before.get(0).id));
        assertEquals(after.size(), library.channels(true).size());
        // Cancelling the scope stops coroutines HomeLibrary started, so none outlive the test.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void arrangeHomeRowsMovesAPickedRowAndTheHomeFollows() {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        HomeLibrary library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "w7r"), Tab.Home, scope, false);
        MediaItem film = new MediaItem("movie-4101", "The Quiet Orchard", "2019", "", java.util.Collections.emptyList(), "", "", "", null, null, null,
                4101, "movie", null, java.util.Collections.emptyList(), null, null, 0L, java.util.Collections.emptyList(), 2019, false);
        // Two rows under Tab.Movies, each holding the same film, give homeRowChoices at least two
        // entries to reorder.
        library.catalog.rowsByKind.put(Tab.Movies, new LoadedPage(java.util.Arrays.asList(
                new MediaRow("m-popular", "Popular", ImageType.Poster, java.util.Collections.singletonList(film)),
                new MediaRow("m-new", "New", ImageType.Poster, java.util.Collections.singletonList(film)))));
        java.util.List<kotlin.Pair<String, String>> before = library.homeRowChoices();
        assertTrue(before.size() >= 2);
        // As the router shows the settings' Arrange Home Rows page (SyncPromptState).
        moveFirstDown(Robolectric.buildActivity(Activity.class).setup().get(), (c, changed) -> {
            Closer.showPrompt(library, () -> Unit.INSTANCE, (x41) x41.of(c), 0);
            return Unit.INSTANCE;
        });
        java.util.List<kotlin.Pair<String, String>> after = library.homeRowChoices();
        assertEquals(before.get(0).getFirst(), after.get(1).getFirst());
        assertEquals(before.get(1).getFirst(), after.get(0).getFirst());
        // homeRowOrder is a comma-joined string of row keys. startsWith allows further keys after
        // the two swapped ones, which must now come first in their new order.
        assertTrue(library.store.getStringValue("homeRowOrder").startsWith(after.get(0).getFirst() + "," + after.get(1).getFirst()));
        CoroutineScopeKt.cancel(scope, null);
    }
}
