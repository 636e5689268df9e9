package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.texts;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen recomposes by itself through its first-commit restart lambda
 * (ComposeCallback) when the catalogue's pages change; the home hero (DropTargetContent ->
 * DetailsScreen) shows the Top 10 row's first title, its save button puts it in My List and Play
 * opens it; the rows below are poster cards (PosterItemContent, CardContent's body) that open their title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    private CoroutineScope scope;
    private HomeLibrary library;

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, "p1"), Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    private Activity activity;

    private void press(AndroidComposeView owner, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(owner);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(owner);
    }

    private AndroidComposeView show(Function2 content) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, content);
        AndroidComposeView owner = host.owner;
        owner.setFocusableInTouchMode(true);
        owner.requestFocus();
        frames(owner);
        return owner;
    }

    private static MediaItem item(int id, String title) {
        return new MediaItem("movie-" + id, title, "2019", "", Collections.emptyList(), "", "", "", null, null, null,
                id, "movie", null, Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
    }

    @Test
    public void homeScreenShowsRowsLoadedAfterItOpened() {
        List<MediaItem> opened = new ArrayList<>();
        q31 onOpen = value -> {
            opened.add((MediaItem) value);
            return Unit.INSTANCE;
        };
        AndroidComposeView owner = show((Function2) (composer, changed) -> {
            HomeSectionRows.showSectionRow(library, null, onOpen, () -> Unit.INSTANCE, onOpen, "home", false,
                    (a, b) -> Unit.INSTANCE, false, (a, b) -> Unit.INSTANCE, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return Unit.INSTANCE;
        });
        assertFalse(texts(owner).contains("Popular Movies"));
        List<MediaRow> rows = Collections.singletonList(new MediaRow("m-popular", "Popular", ImageType.Poster,
                Collections.singletonList(item(4101, "The Quiet Orchard"))));
        library.catalog.rowsByKind.put(Tab.Movies, new LoadedPage(rows));
        frames(owner);
        List<String> shown = texts(owner);
        assertTrue(shown.toString(), shown.contains("Popular Movies"));
        // A reminder's notice shows on top, then goes 8 s later.
        library.notice.setValue("Paper Lanterns is out now. It's in your My List.");
        frames(owner);
        assertTrue(texts(owner).contains("Paper Lanterns is out now. It's in your My List."));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        frames(owner);
        assertFalse(texts(owner).contains("Paper Lanterns is out now. It's in your My List."));
    }

    @Test
    public void homeHeroAndPosterRowsOpenTitles() {
        List<MediaItem> opened = new ArrayList<>();
        q31 onOpen = value -> {
            opened.add((MediaItem) value);
            return Unit.INSTANCE;
        };
        MediaItem top = item(4102, "Harbor Lights");
        MediaItem second = new MediaItem("movie-4103", "Second Tide", "2021", "", Collections.emptyList(), "", "", "", "New", 0.4F, 7.8,
                4103, "movie", null, Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2021, false);
        library.catalog.rowsByKind.put(Tab.Movies, new LoadedPage(Collections.singletonList(new MediaRow("m-top10", "Top 10 Movies", ImageType.Poster,
                java.util.Arrays.asList(top, second)))));
        AndroidComposeView owner = show((Function2) (composer, changed) -> {
            HomeSectionRows.showSectionRow(library, null, onOpen, () -> Unit.INSTANCE, value -> Unit.INSTANCE, "Expires Dec 24, 2026", true,
                    (a, b) -> Unit.INSTANCE, false, (a, b) -> Unit.INSTANCE, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return Unit.INSTANCE;
        });
        List<String> shown = texts(owner);
        assertTrue(shown.toString(), shown.contains("Expires Dec 24, 2026")); // the account runs out within 14 days
        assertTrue(shown.toString(), shown.contains("#1 IN MOVIES TODAY"));
        assertTrue(shown.toString(), shown.contains("All"));
        assertTrue(shown.toString(), shown.contains("Play"));
        // The cards are the first commit's media card (CardContent): no image, so the title; the badge and rating.
        assertTrue(shown.toString(), shown.contains("Second Tide") && shown.contains("NEW") && shown.contains("\u2605 7.8"));
        // Down from the tab pills reaches the save button: OK puts the title in My List; right of it, Play opens it.
        press(owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(library.isInMyList(top));
        press(owner, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(Collections.singletonList(top), opened);
        // Below the hero, the tab's rows (TaskRunner 6): the library's own first (its Holidays row here),
        // then the page's; each row is PosterItemContent's poster cards: the second one opens its title.
        assertTrue(shown.toString(), shown.contains("Top 10 Movies"));
        press(owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(owner, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(2, opened.size());
        assertTrue(opened.get(1).id, opened.get(1).id.startsWith("holiday-"));
    }

    @Test
    public void theScreenSaverShowsTheProfilesTitles() {
        MediaItem saved = new MediaItem("movie-4104", "Lantern Bay", "2020", "", Collections.emptyList(), "https://image.tmdb.org/t/p/w342/p4104.png", "", "", null, null, null,
                4104, "movie", null, Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2020, false);
        library.myList.add(saved);
        androidx.compose.runtime.MutableState up = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The shell's idle overlay content (ContentLambda2: LambdaContent kind 9 over the session and catalogue).
        AndroidComposeView owner = show((Function2) (composer, changed) -> {
            new androidx.compose.runtime.internal.ComposableLambdaImpl(9, true, new LambdaContent(up, library, library.catalog, (byte) 9)).invoke(null, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(texts(owner).toString(), texts(owner).contains("Lantern Bay"));
    }

    @Test
    public void theTabPillsReachSearchAndTheLibrary() {
        library.tabState.setValue(Tab.Search);
        AndroidComposeView owner = show((Function2) (composer, changed) -> {
            HomeSectionRows.showSectionRow(library, null, value -> Unit.INSTANCE, () -> Unit.INSTANCE, value -> Unit.INSTANCE, null, false,
                    (a, b) -> Unit.INSTANCE, false, (a, b) -> Unit.INSTANCE, x41.wrap((androidx.compose.runtime.Composer) composer), 0);
            return Unit.INSTANCE;
        });
        // The Search pill's page is the first commit's search screen (its field and keyboard), My List's its library screen.
        assertTrue(texts(owner).toString(), texts(owner).containsAll(java.util.Arrays.asList("Search", "space", "Popular Right Now")));
        // (its tab chips lie in a row: on this narrow screen the first ones show)
        library.tabState.setValue(Tab.MyList);
        frames(owner);
        assertTrue(texts(owner).toString(), texts(owner).containsAll(java.util.Arrays.asList("My List", "+ New List", "History", "Your list is empty. Press + on any title to add it.")));
    }
}
