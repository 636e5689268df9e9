package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/** Catalogue jobs that came in with session 9 (cat9), through the first commit's code, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Cat9JobsTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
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
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BrowseLoadJob(page.items, position, page, "8:movie", 8, "movie", restored, loaded, total,
                query, genre, order, failed, loading, nearEnd, null));
        List<String> first = titles(page.items);
        assertEquals(8, first.size());

        // Back on the page: the titles stay, the query typed meanwhile is not applied until the filters change again.
        restored.setValue(true);
        query.setValue("cape");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BrowseLoadJob(page.items, position, page, "8:movie", 8, "movie", restored, loaded, total,
                query, genre, order, failed, loading, nearEnd, null));
        assertEquals(first, titles(page.items));
        assertFalse((Boolean) restored.getValue());
        assertEquals("", page.query);

        // The next run (the filters changed) starts over with them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BrowseLoadJob(page.items, position, page, "8:movie", 8, "movie", restored, loaded, total,
                query, genre, order, failed, loading, nearEnd, null));
        assertEquals(java.util.Arrays.asList("Cape and Cowl", "Cape and Cowl Returns"), titles(page.items));
        assertEquals("cape", page.query);
        assertEquals(1, page.loadedCount);
    }

    /** The holiday page's movies (HolidayMovies over MovieSearchContinuation.fetchKeywordMovies): the holiday keyword's movies, most popular first, tagged "hol-<id>". */
    @Test
    public void holidayPageListsTheHolidaysMovies() throws Exception {
        MutableState movies = state(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> HolidayMovies.INSTANCE.loadInto("halloween", movies, (kotlin.coroutines.Continuation) continuation));
        List<MediaItem> loaded = (List<MediaItem>) movies.getValue();
        assertEquals(java.util.Arrays.asList("Night of the Hollow Moon", "Midnight at Marlow's", "The Hollow Choir"), titles(loaded));
        assertEquals("Halloween", HolidayMovies.nameOf("halloween"));
    }

    private static void frames(AndroidComposeView owner) {
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            owner.measure(android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST), android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    private static void press(android.app.Activity activity, AndroidComposeView owner, int keyCode) {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
        frames(owner);
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode));
        frames(owner);
    }

    /** The router's holiday page (ColorUtils.showLabel -> HolidayPage): the movies the user may see, one row each; centre opens the focused one. */
    @Test
    @org.robolectric.annotation.Config(sdk = 35)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void holidayPageOpensAVisibleMovie() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        List<Object> opened = new ArrayList<>();
        List<Object> asked = new ArrayList<>();
        q31 onOpen = item -> {
            opened.add(((MediaItem) item).title);
            return kotlin.Unit.INSTANCE;
        };
        q31 isVisible = item -> {
            asked.add(item);
            return !"Night of the Hollow Moon".equals(((MediaItem) item).title);
        };
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> {
            ColorUtils.showLabel("halloween", onOpen, isVisible, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        AndroidComposeView owner = host.owner;
        for (int i = 0; i < 60 && asked.isEmpty(); i++) {
            frames(owner);
            Thread.sleep(100);
        }
        frames(owner);
        org.junit.Assert.assertTrue(owner.requestFocus());
        press(activity, owner, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(java.util.Arrays.asList("Midnight at Marlow's"), opened);
    }
}
